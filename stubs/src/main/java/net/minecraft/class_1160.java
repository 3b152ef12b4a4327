// Stand-in for Minecraft's Vec3f (class_1160).
package net.minecraft;

public final class class_1160 {
    private final float x;
    private final float y;
    private final float z;

    public class_1160(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static class_1160 field_20703;

    public static class_1160 field_20704;

    public static class_1160 field_20705;

    public static class_1160 field_20707;

    public class_1158 method_23214(float p0) {
        return null;
    }

    public void method_4948(float p0, float p1, float p2) {
    }
}
