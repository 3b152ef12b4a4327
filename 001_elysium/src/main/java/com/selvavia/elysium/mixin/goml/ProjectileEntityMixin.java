/*
 * Stops class_1676 projectiles from hitting anything inside a pvp_arena claim whose player
 * targeting is set to DISABLED, when the dreamingGomlFixes feature is on: it calls method_31472 on
 * the projectile and cancels onEntityHit at its start.
 */
package com.selvavia.elysium.mixin.goml;

import com.selvavia.elysium.config.Config;

import draylar.goml.api.ClaimUtils;
import draylar.goml.block.SelectiveClaimAugmentBlock;
import draylar.goml.other.StatusEnum;
import draylar.goml.registry.GOMLAugments;
import draylar.goml.registry.GOMLBlocks;

import net.minecraft.class_1676;
import net.minecraft.class_2960;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1676.class)
public class ProjectileEntityMixin {
	

	@Inject(method = "onEntityHit", at = @At("HEAD"), cancellable = true)
	private void disableProjectileDamage(class_3966 info, CallbackInfo ci) {
		if (!Config.getData().features.dreamingGomlFixes) {
			return;
		}
		
		var projectileEntity = (class_1676) (Object) this;
		var owner = ((class_1676) (Object) this).method_24921();
		// Unlike the class_1665 hook, there is no owner check or target exemption here, so every
		// hit inside such a claim is blocked.
		var claims = ClaimUtils.getClaimsAt(projectileEntity.field_6002, projectileEntity.method_24515());
		
		if (claims.anyMatch(claimBoxClaimEntry -> claimBoxClaimEntry.getValue().hasAugment(GOMLAugments.get(class_2960.method_12829("goml:pvp_arena")))
			&& claimBoxClaimEntry.getValue().getData(((SelectiveClaimAugmentBlock) GOMLBlocks.PVP_ARENA.getFirst()).key).equals(StatusEnum.TargetPlayer.DISABLED) ))
		{
			
			// method_31472 runs before cancelling, so the projectile is handled even though the
			// hit logic never runs.
			projectileEntity.method_31472();
			ci.cancel();
		}
		
	}
}
