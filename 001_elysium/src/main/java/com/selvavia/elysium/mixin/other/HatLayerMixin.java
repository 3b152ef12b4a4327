/*
 * Overwrites the hat render layer so hats are drawn from the entity's trinket slots. A slot
 * holding a HatItem is drawn directly. A HatChooserItem is drawn when its Patreon tier reaches
 * VIANDANTE and it has a "Hat" entry; the item drawn is the one named by HatChooserItem.hats at
 * that index.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.item.HatChooserItem;
import com.selvavia.elysium.util.PatreonEnum;

import dev.emi.trinkets.api.TrinketsApi;

import fonnymunkey.simplehats.SimpleHats;
import fonnymunkey.simplehats.client.hat.HatLayer;
import fonnymunkey.simplehats.common.item.HatItem;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3882;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5498;
import net.minecraft.class_583;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(HatLayer.class)
public abstract class HatLayerMixin <T extends class_1309, M extends class_583<T> & class_3882>
		extends class_3887<T, M>{

	public HatLayerMixin(class_3883<T, M> context) {
		super(context);
	}
	@Shadow
	protected abstract void render(class_1799 hat, class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch);

	/**
	 * @reason render hats from trinket slots and from hat chooser items
	 */
	@Overwrite
	public void method_4199(class_4587 poseStack, class_4597 bufferSource, int light, T livingEntity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		// Drawing is skipped only when all three hold together: the entity is the client's
		// field_1719, the perspective is class_5498.field_26664, and forceFirstPersonNoRender is
		// on.
		if (livingEntity != class_310.method_1551().field_1719 || class_310.method_1551().field_1690.method_31044() != class_5498.field_26664 || !SimpleHats.config.client.forceFirstPersonNoRender) {
			// An entity with no trinket component draws nothing, and every slot that passes a
			// branch below is drawn, so several hats can render at once.
			TrinketsApi.getTrinketComponent(livingEntity).ifPresent(trinkets -> trinkets.forEach((slotRef, stack) -> {
				if (!stack.method_7960() && stack.method_7909() instanceof HatItem) {
					render(stack, poseStack, bufferSource, light, livingEntity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
				} else if (!stack.method_7960() && stack.method_7909() instanceof HatChooserItem && stack.method_7969() != null && stack.method_7969().method_10550("Patreon") >= PatreonEnum.VIANDANTE.ordinal() && stack.method_7969().method_10573("Hat", 99)) {
					try {
						// Maps the stored index through HatChooserItem.hats to an id, then to a
						// registry item wrapped in a fresh stack.
						render(new class_1799(class_2378.field_11142.method_10223(new class_2960(HatChooserItem.hats.get(stack.method_7969().method_10550("Hat"))))), poseStack, bufferSource, light, livingEntity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
					} catch (Exception e) {
						// Any exception from the lookup or the render is logged as a warning
						// without its details, and the loop goes on to the next slot.
						Elysium.LOGGER.warn("Error while rendering hat");
					}
				}
			}));
		}
	}

}
