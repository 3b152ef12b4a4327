/*
 * Makes a falling class_2199 land in the same state it fell in.
 */
package com.selvavia.elysium.mixin.other;

import net.minecraft.class_2199;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2199.class)
public class AnvilBlockMixin {

    /**
     * At RETURN the state that getLandingState computed is discarded and fallingState is returned
     * instead, so landing leaves the block's state unchanged.
     */
    @Inject(method = "getLandingState", at = @At("RETURN"), cancellable = true)
    private static void noDamageAnvil(class_2680 fallingState, CallbackInfoReturnable<class_2680> cir) {
        cir.setReturnValue(fallingState);
        cir.cancel();
    }
}
