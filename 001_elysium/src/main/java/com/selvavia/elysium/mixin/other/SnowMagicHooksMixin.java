/*
 * Confines the snow mod's survival, layering, placement and conversion hooks to the overworld.
 * Each injection runs at the head of a static hook. When ExtraUtils.isOverworld rejects the world,
 * it sets the return value to false, which also cancels the original method. In the overworld
 * nothing changes and the mod's own logic runs.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.util.extrautils.ExtraUtils;

import net.minecraft.class_1750;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3111;
import net.minecraft.class_4538;
import net.minecraft.class_5821;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import snownee.snow.Hooks;

@Mixin(Hooks.class)
public class SnowMagicHooksMixin {

	/**
	 * The full descriptor targets only this three-argument survival check.
	 */
	@Inject(method = "canSurvive(Lnet/minecraft/block/BlockState;Lnet/minecraft/world/WorldView;Lnet/minecraft/util/math/BlockPos;)Z", at = @At("HEAD"), cancellable = true)
	private static void onlyOverworldSurvive(class_2680 blockState, class_4538 viewableWorld, class_2338 blockPos, CallbackInfoReturnable<Boolean> cir) {
		if (!ExtraUtils.isOverworld(viewableWorld)) {
			cir.setReturnValue(false);
		}
	}

	@Inject(method = "placeLayersOn", at = @At("HEAD"), cancellable = true)
	private static void onlyOverworldPlaceLayer(class_1937 world, class_2338 pos, int layers, boolean fallingEffect, class_1750 useContext, boolean playSound, CallbackInfoReturnable<Boolean> cir) {
		if (!ExtraUtils.isOverworld(world)) {
			cir.setReturnValue(false);
		}
	}

	@Inject(method = "place", at = @At("HEAD"), cancellable = true)
	private static void onlyOverworldPlace(class_5821<class_3111> ctx, CallbackInfoReturnable<Boolean> cir) {
		// The feature context gives a generic world, so it is converted with method_8410 before
		// the overworld test.
		if (!ExtraUtils.isOverworld(ctx.method_33652().method_8410())) {
			cir.setReturnValue(false);
		}
	}

	@Inject(method = "convert", at = @At("HEAD"), cancellable = true)
	private static void onlyOverworldConvert(class_1936 world, class_2338 pos, class_2680 state, int layers, int flags, CallbackInfoReturnable<Boolean> cir) {
		if (!ExtraUtils.isOverworld(world)) {
			cir.setReturnValue(false);
		}
	}
}
