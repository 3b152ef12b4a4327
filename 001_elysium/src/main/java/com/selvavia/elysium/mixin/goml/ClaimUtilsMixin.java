/*
 * Adjusts the GOML claim rules from inside ClaimUtils. Three hooks into canDamageEntity let damage
 * through: the first on the pvp-in-claims config read, when TaxesUtil marks the claim disabled;
 * the second at method entry, for target_dummy entities; and a redirect of the admin-mode check,
 * for players holding mcdw:hammer_stormlander. The createClaimBox hook replaces the returned box
 * so that, when chunk-bound claims are configured, its centre and sizes follow 16-block chunk
 * sections.
 */
package com.selvavia.elysium.mixin.goml;

import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.util.ClaimSaverAndLoader;
import com.selvavia.elysium.util.TaxesUtil;
import com.jamieswhiteshirt.rtree3i.Entry;
import com.jamieswhiteshirt.rtree3i.Selection;

import draylar.goml.GetOffMyLawn;
import draylar.goml.api.Claim;
import draylar.goml.api.ClaimBox;
import draylar.goml.api.ClaimUtils;

import java.util.stream.Collectors;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_4076;
import net.minecraft.class_4538;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ClaimUtils.class)
public abstract class ClaimUtilsMixin {



	@Shadow
	public static Selection<Entry<ClaimBox, Claim>> getClaimsAt(class_4538 world, class_2338 pos) {
		return null;
	}
	
	@Inject(method = "canDamageEntity", at = @At(value = "FIELD", target = "Ldraylar/goml/config/GOMLConfig;enablePvPinClaims:Z", remap = false), cancellable = true)
	private static void unblockPlayerVsPlayer(class_1937 world, class_1297 entity, class_1282 source, CallbackInfoReturnable<Boolean> info) {
		// This hook only acts when the claimModifications feature is on in the mod's config.
		if (!Config.getData().features.claimModifications) {
			return;
		}
		
		// The disabled check below casts the world to class_3218, so worlds where method_8608() is
		// true leave canDamageEntity unchanged.
		if (world.method_8608()) {
			return;
		}
		
		var claims = getClaimsAt(world, entity.method_24515());
		assert claims != null : "Why is the claim selection null?";
		// Only the first claim entry found at the entity's block position is checked against
		// TaxesUtil.
		var claim = claims.collect(Collectors.toList()).get(0).getValue();
		
		
		if (TaxesUtil.isClaimDisabled(claim, (class_3218) world)) {
			// Setting the return value makes canDamageEntity return true at the point where it
			// reads enablePvPinClaims.
			info.setReturnValue(true);
		}
	}


	
	@Inject(method = "canDamageEntity", at = @At("HEAD"), cancellable = true)
	private static void dummy(class_1937 world, class_1297 entity, class_1282 source, CallbackInfoReturnable<Boolean> info) {
		// Compares the entity type's method_35050() name with target_dummy, ignoring case; since
		// this runs at HEAD, matching entities skip every other claim check.
		if (entity.method_5864().method_35050().equalsIgnoreCase("target_dummy")) {
			info.setReturnValue(true);
		}
	}
	
	
	/**
	 * Replaces only the isInAdminMode call inside canDamageEntity, so admin mode elsewhere is
	 * unaffected.
	 */
	@Redirect(method = "canDamageEntity", at = @At(value = "INVOKE", target = "Ldraylar/goml/api/ClaimUtils;isInAdminMode(Lnet/minecraft/entity/player/PlayerEntity;)Z"))
	private static boolean stormlander(class_1657 player) {
		// An empty held stack skips the id lookup and falls through to the real admin check.
		if (!player.method_6047().method_7960()) {
			if (player.method_6047().method_7909().kjs$getId().equalsIgnoreCase("mcdw:hammer_stormlander")) {
				return true;
			}
		}
		return ClaimUtils.isInAdminMode(player);
	}

	@Inject(at = @At(value = "RETURN"), method = "createClaimBox", cancellable = true)
	private static void createClaimBox(class_2338 pos, int radius, CallbackInfoReturnable<ClaimBox> cir){
		// When makeClaimAreaChunkBound is off, the else branch returns the plain box at pos.
		if (GetOffMyLawn.CONFIG.makeClaimAreaChunkBound) {
			if (ClaimSaverAndLoader.getClaims(pos) != null) {
				if (ClaimSaverAndLoader.getClaims(pos).getPlayer().isTowered()) {
					class_4076 chunkPos = class_4076.method_18682(pos);
					radius = (int) ((Math.ceil((double) radius/16)-1)*16)+8;
					int radiusY = (int) ((Math.ceil((double) (radius * GetOffMyLawn.CONFIG.claimAreaHeightMultiplier)/16)-1)*16);
					cir.setReturnValue(new ClaimBox(chunkPos.method_19768(), radius, GetOffMyLawn.CONFIG.claimProtectsFullWorldHeight ? Short.MAX_VALUE : radiusY, true));
				}
			}
			// Centres the box on the position method_19768 gives for the chunk section containing
			// pos.
			class_4076 chunkPos = class_4076.method_18682(pos);
			// Rounds the radius up to whole chunks, minus one, plus 8; e.g. radius 20 gives
			// ceil(1.25)=2, (2-1)*16+8=24, and radius 10 gives 0+8=8.
			radius = (int) ((Math.ceil((double) radius/16)-1)*16)+8;
			// With multiplier 1 and radius 24, ceil(24/16)=2 gives radiusY 16; with radius 8,
			// ceil(0.5)=1 gives 0.
			int radiusY = (int) ((Math.ceil((double) (radius * GetOffMyLawn.CONFIG.claimAreaHeightMultiplier)/16)-1)*16);
			if (radiusY == 0) {
				// A zero height falls back to radius times multiplier, so radius 8 with multiplier
				// 1 still gets height 8.
				radiusY = (int) (radius * GetOffMyLawn.CONFIG.claimAreaHeightMultiplier);
			}
			cir.setReturnValue(new ClaimBox(chunkPos.method_19768(), radius, GetOffMyLawn.CONFIG.claimProtectsFullWorldHeight ? Short.MAX_VALUE : radiusY, true));
		}else{
			// Without chunk binding the box stays at pos with height radius*multiplier truncated
			// to int, or Short.MAX_VALUE when the claim protects the full world height.
			cir.setReturnValue(new ClaimBox(pos, radius, GetOffMyLawn.CONFIG.claimProtectsFullWorldHeight ? Short.MAX_VALUE : (int) (radius * GetOffMyLawn.CONFIG.claimAreaHeightMultiplier)));
		}
	}


	
}
