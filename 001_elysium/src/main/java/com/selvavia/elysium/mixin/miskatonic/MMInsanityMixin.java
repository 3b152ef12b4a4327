/*
 * Cancels MMInsanity's static init, registerEvent and registerInducer at their start, so none of
 * their bodies run. remap = false keeps Mixin from translating these target names through the game
 * mappings.
 */
package com.selvavia.elysium.mixin.miskatonic;

import com.miskatonicmysteries.common.registry.MMInsanity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MMInsanity.class)
public class MMInsanityMixin {
	@Inject(method = "init", at = @At("HEAD"), cancellable = true, remap = false)
	private static void noInsanityEffects(CallbackInfo ci) {
		ci.cancel();
	}

	@Inject(method = "registerEvent", at = @At("HEAD"), cancellable = true, remap = false)
	private static void noInsanityEvent(CallbackInfo ci) {
		ci.cancel();
	}

	@Inject(method = "registerInducer", at = @At("HEAD"), cancellable = true, remap = false)
	private static void noInsanityInducer(CallbackInfo ci) {
		ci.cancel();
	}
}
