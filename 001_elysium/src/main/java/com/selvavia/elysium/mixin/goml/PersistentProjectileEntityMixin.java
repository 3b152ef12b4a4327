/*
 * Changes how class_1665 projectiles resolve an entity hit. If the feature flag is on and the
 * projectile has an owner that passes method_31747, a hit on a non-dummy, non-monster target
 * inside a pvp_arena claim with player targeting disabled first zeroes two projectile values
 * before the length-based step in onEntityHit. The knockback scaling in that method is raised by
 * the owner's KNOCKBACK_PUNCH attribute. Hits on a class_1493 whose method_6177 player relates to
 * the shooting player through method_5722 are cancelled outright.
 */
package com.selvavia.elysium.mixin.goml;

import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.registry.AttributeRegistry;

import draylar.goml.api.ClaimUtils;
import draylar.goml.block.SelectiveClaimAugmentBlock;
import draylar.goml.other.StatusEnum;
import draylar.goml.registry.GOMLAugments;
import draylar.goml.registry.GOMLBlocks;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1493;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1665.class)
public abstract class PersistentProjectileEntityMixin extends class_1676 {
	
	@Shadow private double field_7571;
	
	public PersistentProjectileEntityMixin(class_1299<? extends class_1676> entityType, class_1937 world) {
		super(entityType, world);
	}
	
	@Shadow protected abstract class_1799 method_7445();

	/**
	 * Runs just before onEntityHit calls Vec3d.length, so the values set below are already in
	 * place for the rest of the hit.
	 */
	@Inject(method = "onEntityHit", at = @At(value = "INVOKE", target = "Lnet/minecraft/util/math/Vec3d;length()D"))
	private void disableProjectileDamage(class_3966 entityHitResult, CallbackInfo info) {
		if (!Config.getData().features.dreamingGomlFixes) {
			return;
		}
		
		var persistentProjectileEntity = (class_1665) (Object) this;
		var owner = persistentProjectileEntity.method_24921();
		if (owner != null && owner.method_31747()) {
			if (entityHitResult.method_17782().method_5864().method_35050().equalsIgnoreCase("target_dummy")) {
				return;
			}
			// Monsters and target dummies keep normal hit handling even inside a pvp-disabled
			// arena.
			if (entityHitResult.method_17782().kjs$isMonster()) {
				return;
			}

			var claims = ClaimUtils.getClaimsAt(persistentProjectileEntity.field_6002, persistentProjectileEntity.method_24515());

			// The claims are taken at the projectile's position, not the target's; one matching
			// claim is enough.
			if (claims.anyMatch(claimBoxClaimEntry -> claimBoxClaimEntry.getValue().hasAugment(GOMLAugments.get(class_2960.method_12829("goml:pvp_arena")))
				&& claimBoxClaimEntry.getValue().getData(((SelectiveClaimAugmentBlock) GOMLBlocks.PVP_ARENA.getFirst()).key).equals(StatusEnum.TargetPlayer.DISABLED)
			)) {
				
				persistentProjectileEntity.method_7438(0);
				persistentProjectileEntity.method_7439(false);
				
			}
		}
	}
	
	/**
	 * Ordinal 1 targets the second Vec3d.multiply call in onEntityHit; the first is left alone.
	 */
	@Redirect(method = "onEntityHit", at = @At(value = "INVOKE", target = "Lnet/minecraft/util/math/Vec3d;multiply(D)Lnet/minecraft/util/math/Vec3d;", ordinal = 1))
	public class_243 punchGem(class_243 instance, double value) {
		if (this.method_24921() instanceof class_1657 player) {
			// Scales the factor by 1 plus the attribute; e.g. a factor of 0.6 with KNOCKBACK_PUNCH
			// 0.5 becomes 0.6*1.5=0.9, and non-player owners keep the plain factor.
			return instance.method_1021(value * (1.0 + player.method_26825(AttributeRegistry.KNOCKBACK_PUNCH)));
		}
		return instance.method_1021(value);
	}


	/**
	 * Runs at HEAD, so cancelling skips the entire onEntityHit.
	 */
	@Inject(method = "onEntityHit", at = @At("HEAD"), cancellable = true)
	private void bypassWolf(class_3966 inf, CallbackInfo ci){
		class_1297 target = inf.method_17782();
		if(target instanceof class_1493 wolf){
			if(this.method_24921() instanceof class_1657 player && wolf.method_6177() instanceof class_1657 owner){
				if (player.method_5722(owner)) {
					ci.cancel();
				}
			}
		}
	}
}
