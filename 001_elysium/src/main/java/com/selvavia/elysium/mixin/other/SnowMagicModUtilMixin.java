/*
 * Stops the snow mod from melting snow while the seasons mod reports winter.
 */
package com.selvavia.elysium.mixin.other;

import io.github.lucaargolo.seasons.FabricSeasons;
import io.github.lucaargolo.seasons.utils.Season;

import net.minecraft.class_1937;
import net.minecraft.class_2338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import snownee.snow.ModUtil;

@Mixin(ModUtil.class)
public class SnowMagicModUtilMixin {

	@Inject(method = "shouldMelt", at = @At("HEAD"), cancellable = true)
	private static void notMeltInWinter(class_1937 world, class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
		// Returning false cancels the original shouldMelt; in every other season the mod's own
		// melt rules decide.
		if (FabricSeasons.getCurrentSeason(world).equals(Season.WINTER)) {
			cir.setReturnValue(false);
		}
	}
}
