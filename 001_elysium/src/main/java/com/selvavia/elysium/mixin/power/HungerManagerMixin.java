/*
 * Changes class_1702 in two ways. After eat calls add, it gives a stack's "Elysium$FoodBonus" int
 * as extra food through method_7585, with saturation at one fifth of the bonus. At the HEAD of
 * update, once the dimension config has loaded, players whose dimension id is not in
 * allowedHungerInDims get field_7755 and field_7752 zeroed and the original update skipped.
 */
package com.selvavia.elysium.mixin.power;

import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.config.DimensionData;
import com.selvavia.elysium.config.autoconfig.CachedConfig;

import net.minecraft.class_1657;
import net.minecraft.class_1702;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2487;

import org.branedor.coreutils.registry.RegistryAPI;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1702.class)
public abstract class HungerManagerMixin {
	/**
	 * One static cache shared by every instance; update refreshes it on each call through
	 * updateAndCheckIsLoaded before value is read.
	 */
	@Unique private static final CachedConfig<DimensionData> dimConfig = new CachedConfig<>(Config.DIM);

	@Shadow public abstract void method_7585(int hunger, float saturation);
	@Shadow private int field_7755;
    @Shadow private float field_7752;

    /**
     * Shift AFTER so the bonus is added on top of the item's normal food, once add has already
     * run.
     */
    @Inject(method = "eat", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/player/HungerManager;add(IF)V", shift = At.Shift.AFTER))
	private void addFoodBonus(class_1792 item, class_1799 stack, CallbackInfo ci) {
		// Stacks without a compound return here, which is why method_7969 is not expected to be
		// null below; the assert runs only with assertions enabled.
		if (!stack.method_7985())
			return;

		final class_2487 tag = stack.method_7969();
		assert tag != null;
		if (tag.method_10545("Elysium$FoodBonus")) {
			final int foodBonus = tag.method_10550("Elysium$FoodBonus");
			// Example: a bonus of 5 calls method_7585(5, 1.0f); a bonus of 0 adds nothing.
			final float saturationBonus = foodBonus * 0.2f;
			this.method_7585(foodBonus, saturationBonus);
		}
	}

	@Inject(method = "update", at = @At("HEAD"), cancellable = true)
	private void disableHungerUpdate(class_1657 player, CallbackInfo ci) {
		// Until the config reports loaded, hunger updates run normally in every dimension.
		if ( dimConfig.updateAndCheckIsLoaded() ) 
			if ( !dimConfig.value.allowedHungerInDims.contains(RegistryAPI.getEntityDim(player).toString()) ) {
				// The fields are zeroed before the cancel, so these players sit at zero rather
				// than being frozen at their last values.
				field_7755 = 0;
				field_7752 = 0.0f;
				ci.cancel();
			}
	}
}
