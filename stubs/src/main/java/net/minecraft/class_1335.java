// Stand-in for Minecraft's MoveControl (class_1335).
package net.minecraft;

public class class_1335 {
    protected final class_1308 field_6371;

    public class_1335(class_1308 entity) {
        this.field_6371 = entity;
    }

    public double field_6367;

    public double field_6369;

    public double field_6370;


    public double field_6372;

    public class_1335.class_1336 field_6374;

    public float method_6238(float p0, float p1, float p2) {
        return 0f;
    }

    /**
     * Records nothing; Minecraft stores the target and speed and starts moving.
     */
    public void method_6239(double p0, double p1, double p2, double p3) {
    }

    public void method_6240() {
    }

    public enum class_1336 {
        field_6377, field_6378;
    }
}
