/*
 * Forces the night-vision strength to 1.0 while the entity has the NIGHT_VISION_SONG effect,
 * replacing whatever value the renderer computed on return.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.registry.StatusEffectRegistry;

import net.minecraft.class_1309;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_757.class)
public class GameRendererMixin {
	@Inject(method = "getNightVisionStrength", at = @At("RETURN"), cancellable = true)
	private static void getNightVisionStrength(class_1309 entity, float tickDelta, CallbackInfoReturnable<Float> cir) {
		if (entity.method_6059(StatusEffectRegistry.NIGHT_VISION_SONG)) {
			// The presence check above ensures this lookup finds an effect instance.
			int i = entity.method_6112(StatusEffectRegistry.NIGHT_VISION_SONG).method_5584();
			// When the remaining duration is zero, the computed strength is left as it is.
			if (i > 0) {
				cir.setReturnValue(1.0F);
				cir.cancel();
			}
		}
	}
}
