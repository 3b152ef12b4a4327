/*
 * Cancels shift-click transfer for handler slot 8 of the Farmer's Delight cooking pot screen, so
 * that slot cannot be quick-moved.
 */
package com.selvavia.elysium.mixin.rank;

import com.nhoryzon.mc.farmersdelight.entity.block.screen.CookingPotScreenHandler;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CookingPotScreenHandler.class)
public class CookingPotScreenHandlerMixin {
    @Inject(method = "transferSlot", at = @At("HEAD"), cancellable = true)
    public void transfer(class_1657 playerIn, int index, CallbackInfoReturnable<class_1799> cir) {
        // For index 8 the injection at the head returns the empty stack before the original method
        // runs. Every other index continues into the original transfer.
        if (index == 8) {
            cir.setReturnValue(class_1799.field_8037);
            cir.cancel();
        }
    }
}
