/*
 * Replaces sheep right-click handling and disables sheep breeding. Every interaction now bypasses
 * the sheep's own interactMob body. With item class_1802.field_8868 in hand it yields
 * class_1269.field_5814; with any other item it falls through to the class_1429 handling that the
 * sheep class would otherwise override.
 */
package com.selvavia.elysium.mixin.other;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1429;
import net.minecraft.class_1472;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = class_1472.class)
public class SheepEntityMixin extends class_1429 {
	protected SheepEntityMixin(class_1299<? extends class_1429> entityType, class_1937 world) {
		super(entityType, world);
	}

	@Inject(at = @At("HEAD"), method = "interactMob", cancellable = true)
	public void interactMob(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
		class_1799 itemStack = player.method_5998(hand);
		if (!itemStack.method_31574(class_1802.field_8868)) {
			// Here super resolves to class_1429 because the mixin extends it, so the sheep's
			// override is skipped. setReturnValue cancels the original in both branches.
			cir.setReturnValue(super.method_5992(player, hand));
		} else cir.setReturnValue(class_1269.field_5814);
	}

    // sheep never produce offspring
    @Override
    @Nullable
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        return null;
    }
}
