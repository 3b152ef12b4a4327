/*
 * Disables transferSlot on class_1728 by returning class_1799.field_8037 before its body runs.
 */
package com.selvavia.elysium.mixin.other;

import net.minecraft.class_1657;
import net.minecraft.class_1728;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1728.class)
public class MerchantScreenHandlerMixin {

    /**
     * Setting a return value from a cancellable head injection ends the call at once, for any
     * player and slot index, so the original transfer logic never runs.
     */
    @Inject(method = "transferSlot", at = @At("HEAD"), cancellable = true)
    public void noTransfer(class_1657 player, int invSlot, CallbackInfoReturnable<class_1799> cir) {
        cir.setReturnValue(class_1799.field_8037);
    }

}
