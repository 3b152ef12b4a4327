// Stand-in for Minecraft's ClampedEntityAttribute (class_1329).
package net.minecraft;

public class class_1329 extends class_1320 {
    private double field_6353;
    private double field_6351;

    public class_1329() {
    }

    public class_1329(String translationKey, double fallback, double min, double max) {
        super(translationKey, fallback);
        // Minecraft throws when min exceeds max or the fallback is out of range.
        this.field_6353 = min;
        this.field_6351 = max;
    }

    @Override
    public double method_6165(double value) {
        return Double.isNaN(value) ? field_6353 : Math.max(field_6353, Math.min(field_6351, value));
    }
}
