// Stand-in for Minecraft's MathHelper (class_3532): the game's math helpers, computed with java.lang.Math.
package net.minecraft;

public class class_3532 {
    public class_3532() {
    }

    public static double method_15349(double y, double x) {
        return Math.atan2(y, x);
    }

    public static float method_15362(float value) {
        return (float) Math.cos(value);
    }

    public static float method_15363(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    /**
     * Exact, unlike Minecraft's sin and cos, which read a 65536-entry table.
     */
    public static float method_15374(float value) {
        return (float) Math.sin(value);
    }

    public static int method_15395(class_5819 random, int min, int max) {
        return min >= max ? min : random.method_43048(max - min + 1) + min;
    }

    public static double method_16436(double delta, double start, double end) {
        return start + delta * (end - start);
    }

    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    public static float method_32750(class_5819 random, float min, float max) {
        return random.method_43057() * (max - min) + min;
    }
}
