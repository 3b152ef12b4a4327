/*
 * Forces getProtectionAmount to a constant: the HEAD injection sets 0 and cancels, so slotIn is
 * ignored and the material's original body never runs.
 */
package com.selvavia.elysium.mixin.mutant;

import fuzs.mutantmonsters.world.item.MutantSkeletonArmorMaterial;

import net.minecraft.class_1304;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/*
 * Mutant skeleton armor gives no protection in any slot
 */
@Mixin(MutantSkeletonArmorMaterial.class)
public class MutantSkeletonArmorMaterialMixin {
	@Inject(method = "getProtectionAmount", at = @At("HEAD"), cancellable = true)
	public void protectionAmount(class_1304 slotIn, CallbackInfoReturnable<Integer> cir) {
		cir.setReturnValue(0);
		cir.cancel();
	}
}
