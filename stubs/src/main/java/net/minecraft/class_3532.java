// Stand-in for Minecraft's MathHelper (class_3532): the game's math helpers, computed with java.lang.Math.
package net.minecraft;

public class class_3532 {
    public class_3532() {
    }

    public static double method_15349(double p0, double p1) {
        return Math.atan2(p0, p1);
    }

    public static float method_15362(float p0) {
        return (float) Math.cos(p0);
    }

    public static float method_15363(float p0, float p1, float p2) {
        return p0 < p1 ? p1 : Math.min(p0, p2);
    }

    public static float method_15374(float p0) {
        return (float) Math.sin(p0);
    }

    public static int method_15395(class_5819 random, int min, int max) {
        return min >= max ? min : random.method_43048(max - min + 1) + min;
    }

    public static double method_16436(double p0, double p1, double p2) {
        return p1 + p0 * (p2 - p1);
    }

    public static float method_16439(float p0, float p1, float p2) {
        return p1 + p0 * (p2 - p1);
    }

    public static float method_32750(class_5819 random, float min, float max) {
        return random.method_43057() * (max - min) + min;
    }
}
