/*
 * Stops the scheduled tick of a falling-block type from running.
 */
package com.selvavia.elysium.mixin.other;

import com.ninni.twigs.block.FallingBlockWithEntity;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(FallingBlockWithEntity.class)
public class FallingBlockWithEntityMixin {

    /**
     * Cancels at the head with no condition, so the original scheduled tick body never runs for
     * any such block.
     */
    @Inject(at = @At("HEAD"), method = "scheduledTick", cancellable = true)
    public void noFalling(class_2680 state, class_3218 world, class_2338 pos, class_5819 random, CallbackInfo ci) {
        ci.cancel();
    }
}
