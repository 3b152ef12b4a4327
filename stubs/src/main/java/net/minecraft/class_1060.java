// Stand-in for Minecraft's TextureManager (class_1060).
package net.minecraft;

public class class_1060 {
    public class_1060() {
    }

    public class_1044 method_4619(class_2960 p0) {
        return null;
    }
}
