/*
 * Cancels WindChimeBlock's onUse at its head and returns class_1269.field_5814, so the original
 * use code never runs.
 */
package com.selvavia.elysium.mixin.other;

import com.nick.chimes.block.WindChimeBlock;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(WindChimeBlock.class)
public class WindChimeBlockMixin {
    @Inject(method = "onUse", at = @At("HEAD"), cancellable = true)
    public void noSound(class_2680 state, class_1937 worldIn, class_2338 pos, class_1657 player,
                        class_1268 hand, class_3965 result, CallbackInfoReturnable<class_1269> cir
    ) {
        // Setting the return value cancels the call. State, position, player, hand and hit result
        // are all ignored.
        cir.setReturnValue(class_1269.field_5814);
    }
}
