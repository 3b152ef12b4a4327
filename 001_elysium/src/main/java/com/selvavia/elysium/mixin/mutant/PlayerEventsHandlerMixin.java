/*
 * Short-circuits two of PlayerEventsHandler's static handlers at their start, so neither body
 * runs. onItemUseTick always answers OptionalInt.empty() and onArrowLoose always answers
 * Optional.empty(), whatever entity, stack, charge or ammo state they receive.
 */
package com.selvavia.elysium.mixin.mutant;

import fuzs.mutantmonsters.handler.PlayerEventsHandler;

import java.util.Optional;
import java.util.OptionalInt;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3902;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PlayerEventsHandler.class)
public class PlayerEventsHandlerMixin {
	@Inject(method = "onItemUseTick", at = @At("HEAD"), cancellable = true)
	private static void onItemUseTick(class_1309 entity, class_1799 stack, int remainingTicks, CallbackInfoReturnable<OptionalInt> cir) {
		// In Mixin, setReturnValue already cancels a cancellable callback, so the explicit cancel
		// only repeats it.
		cir.setReturnValue(OptionalInt.empty());
		cir.cancel();
	}

	@Inject(method = "onArrowLoose", at = @At("HEAD"), cancellable = true)
	private static void onArrowLoose(class_1657 player, class_1799 bowStack, class_1937 worldIn, int charge, boolean hasAmmo, CallbackInfoReturnable<Optional<class_3902>> cir) {
		cir.setReturnValue(Optional.empty());
		cir.cancel();
	}
}
