/*
 * Lets damage through the friendly-fire protection check when the target is a class_1493 and its
 * living attacker passes both relation tests below.
 */
package com.selvavia.elysium.mixin.other;

import net.darkhax.friendlyfire.FriendlyFireCommon;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1493;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(FriendlyFireCommon.class)
public class FriendlyFireCommonMixin {
	@Inject(method = "isProtected", at = @At("HEAD"), cancellable = true)
	private static void exceptWolf(class_1297 target, class_1297 attacker, float amount, CallbackInfoReturnable<Boolean> cir) {
		// Both pattern bindings must match, and any other target and attacker pair falls through
		// to the unmodified check.
		if (target instanceof class_1493 wolf && attacker instanceof class_1309 entity) {
			if (wolf.method_6171(entity) && entity.method_5722(wolf.method_6177())) {
				// Returning false at head skips the original body for this pair only.
				cir.setReturnValue(false);
			}
		}
	}
}
