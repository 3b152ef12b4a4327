// Stand-in for Minecraft's EntityDimensions (class_4048).
package net.minecraft;

public class class_4048 {
    public class_4048() {
    }

    public float field_18068;

    public static class_4048 method_18385(float p0, float p1) {
        return null;
    }
}
