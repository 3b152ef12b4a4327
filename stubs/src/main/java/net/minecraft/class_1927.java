// Stand-in for Minecraft's Explosion (class_1927): an explosion and how it treats blocks.
package net.minecraft;

public class class_1927 {
    private final class_1937 field_9187;
    private final float field_9190;

    public class_1927(class_1937 world, class_1297 entity, double x, double y, double z, float power) {
        this.field_9187 = world;
        this.field_9190 = power;
    }

    public enum class_4179 {
        field_18685, field_18686, field_18687
    }
}
