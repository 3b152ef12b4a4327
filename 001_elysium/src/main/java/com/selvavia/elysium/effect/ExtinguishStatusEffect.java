/*
 * An instant effect that puts out its target: fire ticks drop to 0 and the on-fire flag clears.
 * The source, the attacker, the amplifier and the proximity are all ignored.
 */
package com.selvavia.elysium.effect;

import net.minecraft.class_1289;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

import org.jetbrains.annotations.Nullable;

public class ExtinguishStatusEffect extends class_1289 {

    public ExtinguishStatusEffect(class_4081 beneficial, int color) {
        super(beneficial, color);
    }

    @Override
    public void method_5564(@Nullable class_1297 source, @Nullable class_1297 attacker, class_1309 target, int amplifier, double proximity) {
        target.method_20803(0);
        target.method_33572(false);
    }

}
