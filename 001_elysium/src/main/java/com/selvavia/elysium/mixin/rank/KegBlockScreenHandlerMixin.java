/*
 * At the head of the keg handler's transferSlot, index 7 returns class_1799.field_8037 and cancels
 * the original, so that index is never moved this way.
 */
package com.selvavia.elysium.mixin.rank;

import dev.sterner.brewinandchewin.common.block.screen.KegBlockScreenHandler;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(KegBlockScreenHandler.class)
public class KegBlockScreenHandlerMixin {
    @Inject(method = "transferSlot", at = @At("HEAD"), cancellable = true)
    public void transferSlot(class_1657 playerIn, int index, CallbackInfoReturnable<class_1799> cir) {
        // Any other index runs the original transferSlot with its usual result.
        if (index == 7) {
            cir.setReturnValue(class_1799.field_8037);
            cir.cancel();
        }
    }
}
