/*
 * Rewrites MutantSkeleton's attribute builder while Const.server is set, and removes the damage
 * call inside onDeath.
 */
package com.selvavia.elysium.mixin.mutant;

import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.util.Const;

import fuzs.mutantmonsters.world.entity.mutant.MutantSkeleton;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(MutantSkeleton.class)
public class MutantSkeletonMixin {
	@Inject(method = "registerAttributes", at = @At("HEAD"), cancellable = true)
	private static void redefinedAttributes(CallbackInfoReturnable<class_5132.class_5133> cir) {
		// When Const.server is null, cir is left untouched and the original registerAttributes
		// builds the attributes. Otherwise setReturnValue cancels the original.
		if ( Const.server != null ) {
			// Starts from class_1588.method_26918's builder and sets five attributes. field_23721
			// and field_23719 come from the mutant_skeleton config map, falling back to 6.0 and
			// 0.4; the others are fixed at 150, 48.0 and 0.75.
			cir.setReturnValue(
				class_1588.method_26918()
					.method_26868(class_5134.field_23716, 150)
					.method_26868(
						class_5134.field_23721,
						Config.getMobsData().mutant_skeleton.getOrDefault("damage", 6.0d)
					)
					.method_26868(class_5134.field_23717, 48.0d)
					.method_26868(
							class_5134.field_23719,
							Config.getMobsData().mutant_skeleton.getOrDefault("speed", 0.4d)
					)
					.method_26868(class_5134.field_23718, 0.75d)
			);
		}
	}

	/*
	 * Suppresses the damage dealt during the mutant skeleton's death
	 */
	@Redirect(method = "onDeath", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/LivingEntity;damage(Lnet/minecraft/entity/damage/DamageSource;F)Z"))
	public boolean noDamageOnDeath(class_1309 instance, class_1282 source, float amount) {
		// The redirected call is dropped entirely, so nothing takes that damage, and onDeath sees
		// false as its result.
		return false;
	}
}
