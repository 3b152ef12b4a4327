// Stand-in for Minecraft's CachedBlockPosition (class_2694).
package net.minecraft;

public class class_2694 {
    public class_2694() {
    }

    public class_2680 method_11681() {
        return null;
    }
}
