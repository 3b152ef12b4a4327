// Stand-in for Minecraft's VoxelShapes (class_259).
package net.minecraft;

public final class class_259 {
    public class_259() {
    }

    public static class_265 method_1077() {
        return null;
    }

    public static class_265 method_1081(double p0, double p1, double p2, double p3, double p4, double p5) {
        return null;
    }

    public class_265 method_1084(class_265 p0, class_265 p1) {
        return null;
    }

    public static class_265 method_17786(class_265 p0, class_265... p1) {
        return null;
    }

    public interface class_260 {
    }
}
