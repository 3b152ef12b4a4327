// Stand-in for Minecraft's TexturedModelData (class_5607).
package net.minecraft;

public class class_5607 {
    public class_5607() {
    }

    public class_630 method_32109() {
        return null;
    }
}
