/*
 * Intercepts two item factory methods of the Expanded Delight registry. For three names, it
 * registers a replacement item under the expandeddelight namespace and returns it instead of
 * running the original method. All other names fall through unchanged. Matching ignores case,
 * while the registered id uses the name exactly as passed.
 */
package com.selvavia.elysium.mixin.other;

import com.ianm1647.expandeddelight.ExpandedDelight;
import com.ianm1647.expandeddelight.item.custom.JuiceItem;
import com.ianm1647.expandeddelight.registry.ItemRegistry;
import com.nhoryzon.mc.farmersdelight.registry.EffectsRegistry;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4174;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@SuppressWarnings("ConstantConditions")
@Mixin(ItemRegistry.class)
public class ItemRegistryMixin {

	@Inject(
			method = "meal",
			at = @At("HEAD"),
			cancellable = true
	)
	private static void changeStackMeal(String name, int hunger, float saturation, CallbackInfoReturnable<class_1792> cir) {
		// peperonata gets a stack size of 64, method_7896 given field_8428, and a 3600-tick
		// NOURISHMENT effect at amplifier 0 with probability 1.
		if (name.equalsIgnoreCase("peperonata")) {
			cir.setReturnValue(
					class_2378.method_10230(class_2378.field_11142,
							new class_2960("expandeddelight", name),
							new class_1792(new FabricItemSettings().method_7892(ExpandedDelight.GROUP).method_7896(class_1802.field_8428).method_7889(64)
									.method_19265(new class_4174.class_4175().method_19238(hunger).method_19237(saturation)
											.method_19239(new class_1293(EffectsRegistry.NOURISHMENT.get(), 3600, 0), 1)
											.method_19242()))
					)
			);
			// setReturnValue already cancels a CallbackInfoReturnable; this call repeats it.
			cir.cancel();
		}
	}

	@Inject(
			method = "juice",
			at = @At("HEAD"),
			cancellable = true
	)
	private static void changeStackJuice(String name, int hunger, float saturation, class_1291 effect, CallbackInfoReturnable<class_1792> cir) {
		// The two juices become JuiceItem instances. They carry the passed-in effect for 200 ticks
		// at amplifier 0, and their food builder also calls method_19240.
		if (name.equalsIgnoreCase("apple_juice") || name.equalsIgnoreCase("sweet_berry_juice")) {
			cir.setReturnValue(class_2378.method_10230(class_2378.field_11142,
					new class_2960("expandeddelight", name),
					new JuiceItem(new FabricItemSettings().method_7892(ExpandedDelight.GROUP).method_7896(class_1802.field_8469).method_7889(64)
							.method_19265(new class_4174.class_4175().method_19238(hunger).method_19237(saturation).method_19240()
									.method_19239(new class_1293(effect, 200, 0), 1).method_19242())))
			);
			cir.cancel();
		}
	}

}
