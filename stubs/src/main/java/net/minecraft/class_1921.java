// Stand-in for Minecraft's RenderLayer (class_1921).
package net.minecraft;

public abstract class class_1921 extends class_4668 {
    public class_1921() {
    }

    public static class_1921 method_23579() {
        return null;
    }

    public static class_1921 method_23593() {
        return null;
    }

    public static class_1921 method_23689(class_2960 p0) {
        return null;
    }
}
