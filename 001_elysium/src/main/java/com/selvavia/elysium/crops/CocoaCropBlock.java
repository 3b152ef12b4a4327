/*
 * Crop block with four growth stages, ages 0 to 3, whose seed item is ItemRegistry.COCOA_SEED.
 */
package com.selvavia.elysium.crops;

import com.selvavia.elysium.registry.ItemRegistry;

import net.minecraft.class_1935;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_4970;

public class CocoaCropBlock extends class_2302 {
    /**
     * Replaces the crop's usual 0..7 age; method_9827 must return this upper bound, 3.
     */
    public static final class_2758 AGE = class_2758.method_11867("age", 0, 3);

    public CocoaCropBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public int method_9827() { return 3; }

    @Override
    public class_2758 method_9824() {
        return AGE;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Without a super call, only this AGE is declared, so the state holds one age property.
        builder.method_11667(AGE);
    }

    @Override
    protected class_1935 method_9832() {
        return ItemRegistry.COCOA_SEED;
    }
}
