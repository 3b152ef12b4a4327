/*
 * Multiplies by ten the fuel amount that the Conditioning inner class of
 * AirConditioningBlockEntity reports for an item variant.
 */
package com.selvavia.elysium.mixin.other;

import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "io.github.lucaargolo.seasonsextras.blockentities.AirConditioningBlockEntity$Conditioning")
public class AirConditioningBlockEntityMixin {
    /**
     * Runs at RETURN and scales whatever getFuel computed, so 0 stays 0 and 200 becomes 2000;
     * remap is false so the target name is matched as written rather than through mappings.
     */
    @Inject(method = "getFuel", at = @At("RETURN"), cancellable = true, remap = false)
    public void changeFuel(ItemVariant variant, CallbackInfoReturnable<Integer> cir) {
        cir.setReturnValue(cir.getReturnValue() * 10);
    }
}
