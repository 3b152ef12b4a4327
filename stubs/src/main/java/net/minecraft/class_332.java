// Stand-in for Minecraft's DrawableHelper (class_332).
package net.minecraft;

public abstract class class_332 {
    public class_332() {
    }

    public static void method_25294(class_4587 p0, int p1, int p2, int p3, int p4, int p5) {
    }

    public static void method_25290(class_4587 p0, int p1, int p2, float p3, float p4, int p5, int p6, int p7, int p8) {
    }
}
