/*
 * Cancels two class_2276 methods at their start: onBlockAdded, so placing the block runs none of
 * its original added-block logic, and trySpawnEntity, so nothing it would spawn appears.
 */
package com.selvavia.elysium.mixin.other;

import net.minecraft.class_1937;
import net.minecraft.class_2276;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2276.class)
public class CarvedPumpkinBlockMixin {
    @Inject(method = "onBlockAdded", at = @At("HEAD"), cancellable = true)
    public void noCheckGolem(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify, CallbackInfo ci) {
        ci.cancel();
    }

    /**
     * Both hooks cancel unconditionally, whatever the world or position.
     */
    @Inject(method = "trySpawnEntity", at = @At("HEAD"), cancellable = true)
    public void noSnowGolem(class_1937 world, class_2338 pos, CallbackInfo ci) {
        ci.cancel();
    }
}
