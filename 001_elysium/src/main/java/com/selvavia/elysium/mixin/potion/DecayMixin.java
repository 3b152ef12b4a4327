/*
 * Overwrites two methods of Decay so that method_5552 returns false for every duration and
 * amplifier, and method_5572 does nothing for any entity, dropping both original bodies.
 */
package com.selvavia.elysium.mixin.potion;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_4081;
import net.soulsweaponry.entity.effect.Decay;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(Decay.class)
abstract class DecayMixin extends class_1291 {

    protected DecayMixin(class_4081 statusEffectCategory, int color) {
        super(statusEffectCategory, color);
    }

    @Overwrite
    public boolean method_5552(int duration, int amplifier) {
        return false;
    }

    @Override
    @Overwrite
    public void method_5572(class_1309 entity, int amplifier) {
        return;
    }
}
