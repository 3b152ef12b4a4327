// Stand-in for Minecraft's ? (class_1755).
package net.minecraft;

public class class_1755 extends class_1792 implements class_5633 {
    private final class_3611 field_7905;

    public class_1755(class_3611 fluid, class_1792.class_1793 settings) {
        super(settings);
        this.field_7905 = fluid;
    }

    /** Puts water where the bucket empties; other fluids are not modelled. */
    @Override
    public boolean method_7731(class_1657 player, class_1937 world, class_2338 pos, class_3965 hitResult) {
        if (field_7905 != class_3612.field_15910) return false;
        return world.method_8652(pos, class_2246.field_10382.method_9564(), 11);
    }
}
