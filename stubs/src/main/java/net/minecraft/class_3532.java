// Stand-in for Minecraft's MathHelper (class_3532).
package net.minecraft;

public class class_3532 {
    public class_3532() {
    }

    public static double method_15349(double p0, double p1) {
        return 0.0;
    }

    public static float method_15362(float p0) {
        return 0f;
    }

    public static float method_15363(float p0, float p1, float p2) {
        return 0f;
    }

    public static float method_15374(float p0) {
        return 0f;
    }

    public static int method_15395(class_5819 p0, int p1, int p2) {
        return 0;
    }

    public static double method_16436(double p0, double p1, double p2) {
        return 0.0;
    }

    public static float method_16439(float p0, float p1, float p2) {
        return 0f;
    }
}
