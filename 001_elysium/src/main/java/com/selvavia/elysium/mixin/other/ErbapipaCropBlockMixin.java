/*
 * Lets a crop grow on random ticks only at positions that see the sky.
 */
package com.selvavia.elysium.mixin.other;

import frenk.eypipes.block.ErbapipaCropBlock;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ErbapipaCropBlock.class)
public class ErbapipaCropBlockMixin {

    @Inject(at = @At("HEAD"), method = "randomTick", cancellable = true)
    public void extraConditions(class_2680 state, class_3218 world, class_2338 pos, class_5819 random, CallbackInfo ci) {
        // When the check fails, the whole original random tick is skipped; otherwise it runs
        // unchanged.
        if (!world.method_8311(pos))
            ci.cancel();
    }
}
