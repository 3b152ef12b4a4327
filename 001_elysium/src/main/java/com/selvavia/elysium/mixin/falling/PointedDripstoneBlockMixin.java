/*
 * Overrides two class_5689 methods: scheduledTick only calls world.method_22352(pos, true) when
 * method_35283 holds for the state and method_9558 fails for that position, and dripTick does
 * nothing at all.
 */
package com.selvavia.elysium.mixin.falling;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4538;
import net.minecraft.class_5689;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_5689.class)
public abstract class PointedDripstoneBlockMixin {
    @Shadow
    protected static boolean method_35283(class_2680 state) {
        return false;
    }

    @Shadow
    public abstract boolean method_9558(class_2680 state, class_4538 world, class_2338 pos);

    @Inject(at = @At("HEAD"), method = "scheduledTick", cancellable = true)
    public void scheduled(class_2680 state, class_3218 world, class_2338 pos, class_5819 random, CallbackInfo ci) {
        if (method_35283(state) && !method_9558(state, world, pos)) {
            world.method_22352(pos, true);
        }
        // Cancelled on every path, so the original scheduledTick body never runs, whatever the
        // test above found.
        ci.cancel();
    }

    @Inject(at = @At("HEAD"), method = "dripTick", cancellable = true)
    private static void noFarm(class_2680 state, class_3218 world, class_2338 pos, float dripChance, CallbackInfo ci) {
        // Unconditional cancel at HEAD: the original dripTick never runs for any state.
        ci.cancel();
    }

}
