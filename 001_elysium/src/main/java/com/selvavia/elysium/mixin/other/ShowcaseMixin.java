/*
 * Takes over showcase use on the server. If the block entity is a showcase, the main-hand stack is
 * swapped with the displayed item and the player gets back the returned stack. The call always
 * ends with a fixed result, so the original handler never runs server-side.
 */
package com.selvavia.elysium.mixin.other;

import io.github.wouink.furnish.block.Showcase;
import io.github.wouink.furnish.block.tileentity.ShowcaseTileEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Showcase.class)
public class ShowcaseMixin {

	@Inject(method = "onUse", at = @At("HEAD"), cancellable = true)
	public void onUse(class_2680 state, class_1937 world, class_2338 pos, class_1657 playerEntity, class_1268 hand, class_3965 hitResult, CallbackInfoReturnable<class_1269> callbackInfoReturnable) {
		if (!world.method_8608()) {
			class_2586 tileEntity = world.method_8321(pos);
			if (tileEntity instanceof ShowcaseTileEntity) {
				// The swap happens when the main hand is empty, detected by its string form, or
				// holds at least one item.
				if (playerEntity.method_5998(class_1268.field_5808).toString().equals("1 air") || playerEntity.method_5998(class_1268.field_5808).method_7947() > 0) {
					class_1799 itemStack = ((ShowcaseTileEntity) tileEntity).swap(playerEntity.method_5998(class_1268.field_5808));
					playerEntity.method_6122(class_1268.field_5808, itemStack);
				}
			}
			callbackInfoReturnable.setReturnValue(class_1269.field_5812);
		}
	}
}
