// Stand-in for Minecraft's Keyboard (class_309): the client's key handling; F3 debug keys do nothing here.
package net.minecraft;

public class class_309 {
    private boolean method_1468(int key) {
        return false;
    }

    private boolean method_35696(int key) {
        return false;
    }
}
