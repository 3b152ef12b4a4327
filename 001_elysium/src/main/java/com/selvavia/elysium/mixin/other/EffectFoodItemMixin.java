/*
 * Forces a food item's stage count to zero, whatever count the constructor received.
 */
package com.selvavia.elysium.mixin.other;

import net.minecraft.class_1792;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import satisfyu.candlelight.item.food.EffectFoodItem;

@Mixin(EffectFoodItem.class)
public class EffectFoodItemMixin {

    /**
     * Mutable lets the constructor hook assign this final field.
     */
    @Mutable
    @Shadow @Final private int foodStages;

    /**
     * Runs after the constructor's own assignment, so the foodStages argument never takes effect.
     */
    @Inject(at = @At("TAIL"), method = "<init>")
    public void noStages(class_1792.class_1793 settings, int foodStages, CallbackInfo ci) {
        this.foodStages = 0;
    }
}
