// Stand-in for Minecraft's ItemRenderer (class_918).
package net.minecraft;

public class class_918 {
    public class_918() {
    }

    public float field_4730;

    public void method_23179(class_1799 p0, class_809.class_811 p1, boolean p2, class_4587 p3, class_4597 p4, int p5, int p6, class_1087 p7) {
    }

    public void method_4010(class_1799 p0, int p1, int p2) {
    }

    /**
     * Null here; the game falls back to its missing model instead.
     */
    public class_1087 method_4019(class_1799 p0, class_1937 p1, class_1309 p2, int p3) {
        return null;
    }
}
