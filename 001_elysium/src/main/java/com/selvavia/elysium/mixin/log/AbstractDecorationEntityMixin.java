package com.selvavia.elysium.mixin.log;

import com.jamieswhiteshirt.rtree3i.Entry;
import com.jamieswhiteshirt.rtree3i.Selection;

import draylar.goml.api.Claim;
import draylar.goml.api.ClaimBox;
import draylar.goml.api.ClaimUtils;

import java.util.Objects;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1530;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/*
 * Only players may damage hanging entities, and only outside claims
 * or inside claims they own, or in admin mode.
 * Being a mixin for AbstractDecorationEntity, it applies to every hanging entity,
 * such as Item Frames and Paintings
 */
@Mixin(class_1530.class)
public abstract class AbstractDecorationEntityMixin extends class_1297 {
	public AbstractDecorationEntityMixin(class_1299<?> type, class_1937 world) {
		super(type, world);
	}

	@Inject(at = @At("HEAD"), method = "damage", cancellable = true)
	public void damage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> info) {
		try {
			// A source whose method_5529 is null is always refused, before any claim lookup.
			if ( source.method_5529() == null ) {
				info.setReturnValue(false);
				info.cancel();
			} else {
				// @formatter:off
				if (source.method_5529() == null
						|| !source.method_5529().method_31747()
				) {
					info.setReturnValue(false);
					info.cancel();
					return;
				}
				// Claims are looked up at this entity's block position. requireNonNull throws when
				// method_5526 is null, and the catch below then leaves info untouched, so the
				// original damage runs.
				Selection<Entry<ClaimBox, Claim>> claims = ClaimUtils.getClaimsAt(
								Objects.requireNonNull(source.method_5526()).method_37908(),
								new class_2338(this.method_23317(), this.method_23318(), this.method_23321())
				);
				// Damage goes ahead when no claim covers this spot, or when any claim here reports
				// isOwner for method_5529's method_5667, or that source is in admin mode.
				if (
						claims.isEmpty() ||
						claims.anyMatch(claimBoxClaimEntry ->
								claimBoxClaimEntry.getValue().isOwner(source.method_5529().method_5667()) ||
								ClaimUtils.isInAdminMode((class_1657) source.method_5529())
						)
				) return;

				info.setReturnValue(false); info.cancel();
			}
		} catch (Exception ignored) {}
	}
}
