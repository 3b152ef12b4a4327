/*
 * Before CustomArrowItem's settings reach the ArrowItem super-constructor, 128 is passed to
 * method_7889 on them.
 */
package com.selvavia.elysium.mixin.arrow;

import net.creep3rcrafter.projectiles.item.CustomArrowItem;
import net.minecraft.class_1792;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(CustomArrowItem.class)
public class CustomArrowItemMixin {
	/**
	 * Index 0 is the single Item$Settings argument, so the returned settings are what ArrowItem
	 * receives.
	 */
	@ModifyArg(
			method = "<init>",
			at = @At(value = "INVOKE", target = "Lnet/minecraft/item/ArrowItem;<init>(Lnet/minecraft/item/Item$Settings;)V"),
			index = 0)
	private static class_1792.class_1793 newMaxStackSize(class_1792.class_1793 settings) {
		settings = settings.method_7889(128);
		return settings;
	}
}
