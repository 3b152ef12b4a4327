/*
 * Stops vine growth in two ways. randomTick is cancelled at its head, and canGrowAt always returns
 * false, so neither original body runs.
 */
package com.selvavia.elysium.mixin.other;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2541;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2541.class)
public class VineBlockMixin {
    @Inject(method = "randomTick", at = @At("HEAD"), cancellable = true)
    public void noGrow(class_2680 state, class_3218 world, class_2338 pos, class_5819 random, CallbackInfo ci) {
        ci.cancel();
    }

    /**
     * Any caller of canGrowAt gets false, including callers that never pass through randomTick.
     */
    @Inject(method = "canGrowAt", at = @At("HEAD"), cancellable = true)
    public void secureNoGrow(class_1922 world, class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        cir.setReturnValue(false);
        cir.cancel();
    }
}
