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

    public static final class_1160 field_20703 = new class_1160(1.0F, 0.0F, 0.0F);

    public static final class_1160 field_20704 = new class_1160(0.0F, -1.0F, 0.0F);

    public static final class_1160 field_20705 = new class_1160(0.0F, 1.0F, 0.0F);

    public static final class_1160 field_20707 = new class_1160(0.0F, 0.0F, 1.0F);

    /**
     * Null here; the game returns a rotation of p0 degrees about this axis.
     */
    public class_1158 method_23214(float p0) {
        return null;
    }

    public void method_4948(float p0, float p1, float p2) {
    }
}
