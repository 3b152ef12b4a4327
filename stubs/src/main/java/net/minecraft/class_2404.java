// Stand-in for Minecraft's FluidBlock (class_2404): the block of a fluid (water); its state is the fluid's source state, and a bucket drains it.
package net.minecraft;

import java.util.Optional;

public class class_2404 extends class_2248 implements class_2263 {
    protected final class_3609 field_11279;

    public class_2404(class_3609 fluid, class_4970.class_2251 settings) {
        super(settings);
        this.field_11279 = fluid;
    }

    /** Fluid levels are not modelled: every fluid block is a source. */
    @Override
    public class_3610 method_9545(class_2680 state) {
        return field_11279.method_15785();
    }

    /** The source is taken: air is left and a water bucket comes out. */
    @Override
    public class_1799 method_9700(class_1936 world, class_2338 pos, class_2680 state) {
        world.method_8652(pos, class_2246.field_10124.method_9564(), 11);
        return new class_1799(class_2378.field_11142.method_10223(new class_2960("water_bucket")));
    }

    @Override
    public Optional<class_3414> method_32351() {
        return Optional.empty();
    }
}
