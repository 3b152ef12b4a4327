/*
 * Makes potion recipe registration do nothing. Every call to registerPotionRecipe is cancelled at
 * its head, whatever its input potion, ingredient or output, so none of these brewing recipes is
 * ever added.
 */
package com.selvavia.elysium.mixin.other;

import net.minecraft.class_1792;
import net.minecraft.class_1842;
import net.minecraft.class_1845;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1845.class)
public class PotionBrewingMixin {
    @Inject(method = "registerPotionRecipe", at = @At("HEAD"), cancellable = true)
    private static void removeRecipes(class_1842 input, class_1792 item, class_1842 output, CallbackInfo ci) {
        ci.cancel();
    }
}
