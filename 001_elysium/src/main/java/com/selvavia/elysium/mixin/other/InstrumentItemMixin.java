/*
 * Before each inventory tick of an instrument item, reads the holder's origin on the elysium:class
 * layer. Unless its identifier contains "bard" or "admin", it sets the stack's "playing" flag to
 * false and cancels the rest of the tick.
 */
package com.selvavia.elysium.mixin.other;

import immersive_melodies.item.InstrumentItem;

import io.github.apace100.origins.origin.OriginLayers;
import io.github.apace100.origins.registry.ModComponents;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(InstrumentItem.class)
public class InstrumentItemMixin {

	@Inject(
			method = "inventoryTick",
			at = @At("HEAD"),
			cancellable = true
	)
	public void onlyBard(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected, CallbackInfo ci) {
		// A null origin counts as not allowed. The origin lookup is repeated for each check. Any
		// exception thrown by the lookups is swallowed, and the tick then continues unchanged.
		try {
			if (
				ModComponents.ORIGIN.get(entity).getOrigin(OriginLayers.getLayer(new class_2960("elysium:class"))) == null
									||
				!(
				ModComponents.ORIGIN.get(entity).getOrigin(OriginLayers.getLayer(new class_2960("elysium:class"))).getIdentifier().toString().contains("bard")
									||
				ModComponents.ORIGIN.get(entity).getOrigin(OriginLayers.getLayer(new class_2960("elysium:class"))).getIdentifier().toString().contains("admin")
				)
			) {
				stack.method_7948().method_10556("playing", false);
				ci.cancel();
			}
		} catch (Exception ignored) {}
	}

}
