/*
 * Applies the same pvp_arena rule to spell-engine SpellProjectile entities when dreamingGomlFixes
 * is on. Their onEntityHit is cancelled at its start, and method_31472 is called on the
 * projectile, whenever any claim at the projectile's position has the pvp_arena augment with
 * player targeting DISABLED.
 */
package com.selvavia.elysium.mixin.goml;

import com.selvavia.elysium.config.Config;

import draylar.goml.api.ClaimUtils;
import draylar.goml.block.SelectiveClaimAugmentBlock;
import draylar.goml.other.StatusEnum;
import draylar.goml.registry.GOMLAugments;
import draylar.goml.registry.GOMLBlocks;

import net.minecraft.class_2960;
import net.minecraft.class_3966;
import net.spell_engine.api.spell.Spell;
import net.spell_engine.entity.SpellProjectile;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SpellProjectile.class)
public class SpellProjectileMixin {
	@Shadow private Spell spell;
	
	@Inject(method = "onEntityHit", at = @At("HEAD"), cancellable = true)
	private void disableProjectileDamage(class_3966 info, CallbackInfo ci) {
		if (!Config.getData().features.dreamingGomlFixes) {
			return;
		}
		
		var projectileEntity = (SpellProjectile) (Object) this;
		var owner = projectileEntity.method_24921();
		// Claims are looked up at the projectile's own block position, not the target's.
		var claims = ClaimUtils.getClaimsAt(projectileEntity.field_6002, projectileEntity.method_24515());
		
		
		// Every kind of hit target is covered; there is no owner, dummy or monster exemption here.
		if (claims.anyMatch(claimBoxClaimEntry -> claimBoxClaimEntry.getValue().hasAugment(GOMLAugments.get(class_2960.method_12829("goml:pvp_arena")))
			&& claimBoxClaimEntry.getValue().getData(((SelectiveClaimAugmentBlock) GOMLBlocks.PVP_ARENA.getFirst()).key).equals(StatusEnum.TargetPlayer.DISABLED)
		)) {
			
			projectileEntity.method_31472();
			ci.cancel();
		}
		
		
	}
	
}
