/*
 * At the head of the juicer handler's transferSlot, index 4 returns class_1799.field_8037 and the
 * original is cancelled, so nothing is moved from that index this way.
 */
package com.selvavia.elysium.mixin.rank;

import com.ianm1647.expandeddelight.util.inventory.screen.JuicerScreenHandler;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(JuicerScreenHandler.class)
public class JuicerScreenHandlerMixin {
    @Inject(method = "transferSlot", at = @At("HEAD"), cancellable = true)
    public void transfer(class_1657 player, int invSlot, CallbackInfoReturnable<class_1799> cir) {
        // Every other index falls through to the original transferSlot unchanged.
        if (invSlot == 4) {
            cir.setReturnValue(class_1799.field_8037);
            cir.cancel();
        }
    }
}
