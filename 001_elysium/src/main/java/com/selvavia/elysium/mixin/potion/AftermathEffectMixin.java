/*
 * Skips AftermathEffect.onApplied entirely when the entity is a class_1657 for which
 * InhibitionEffect.noRevive returns true; every other entity, and players without that condition,
 * get the unchanged behaviour.
 */
package com.selvavia.elysium.mixin.potion;

import com.selvavia.elysium.effect.InhibitionEffect;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_4081;
import net.minecraft.class_5131;
import net.revive.effect.AftermathEffect;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AftermathEffect.class)
abstract class AftermathEffectMixin extends class_1291 {

    /**
     * Present only to satisfy the class_1291 superclass constructor that the mixin extends.
     */
    protected AftermathEffectMixin(class_4081 statusEffectCategory, int color) {
        super(statusEffectCategory, color);
    }

    /**
     * Injected at HEAD, so cancelling prevents any of the original onApplied body from running.
     */
    @Inject(method = "onApplied", at = @At("HEAD"), cancellable = true)
    public void preventRevive(class_1309 entity, class_5131 attributes, int amplifier, CallbackInfo ci) {
        if (entity instanceof class_1657 player && InhibitionEffect.noRevive(player)) {
            ci.cancel();
        }
    }

}
