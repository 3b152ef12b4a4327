/*
 * Redirects the setDamage call in MultiShotGoal's tick so that each MutantArrow gets the
 * configured projectile damage.
 */
package com.selvavia.elysium.mixin.mutant;

import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.util.Const;

import fuzs.mutantmonsters.world.entity.projectile.MutantArrow;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(targets = "fuzs.mutantmonsters.world.entity.mutant.MutantSkeleton$MultiShotGoal")
public class MutantSkeletonMultiShotMixin {
	@Redirect(method = "tick", at = @At(value = "INVOKE", target = "Lfuzs/mutantmonsters/world/entity/projectile/MutantArrow;setDamage(I)V"))
	public void initArrow(MutantArrow instance, int damage) {
		if ( Const.server != null ) {
			// intValue truncates the configured double, so 3.9 becomes 3. When Const.server is
			// null, setDamage is never called and the value computed by tick is discarded.
			instance.setDamage(Config.getMobsData().mutant_skeleton.getOrDefault("projectile", 3.0d).intValue());
		}
	}
}
