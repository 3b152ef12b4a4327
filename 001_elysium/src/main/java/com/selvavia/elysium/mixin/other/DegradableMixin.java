/*
 * Turns off the degradation of blocks that implement this interface. Both hooks cancel at the
 * head, so neither the random-tick path nor the direct degrade attempt can change the block.
 */
package com.selvavia.elysium.mixin.other;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5547;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_5547.class)
public interface DegradableMixin {

    /**
     * Cancelling at HEAD skips the whole original body, so no random roll from it is taken.
     */
    @Inject(at = @At("HEAD"), method = "tickDegradation", cancellable = true)
    default void noDegradation(class_2680 state, class_3218 world, class_2338 pos, class_5819 random, CallbackInfo ci) {
        ci.cancel();
    }

    /**
     * Also blocks the direct path, so a caller that skips tickDegradation is stopped as well.
     */
    @Inject(at = @At("HEAD"), method = "tryDegrade", cancellable = true)
    default void noD(class_2680 state, class_3218 world, class_2338 pos, class_5819 random, CallbackInfo ci) {
        ci.cancel();
    }
}
