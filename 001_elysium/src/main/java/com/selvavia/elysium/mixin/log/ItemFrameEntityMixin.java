/*
 * Applies the armor stand's claim rule at the head of the item frame's damage method. A null
 * method_5529, or one whose method_31747 is false, refuses the damage, and so does a covering
 * claim that method_5529 neither owns nor overrides through admin mode. When the damage is allowed
 * and method_5653 contains "xercapaint", the code logs method_5820, method_5653 and field_7100's
 * method_23854 text, then lets the original damage run. Exceptions are swallowed, so a failing
 * check leaves the decision to the original method.
 */
package com.selvavia.elysium.mixin.log;

import com.selvavia.elysium.Elysium;
import com.jamieswhiteshirt.rtree3i.Entry;
import com.jamieswhiteshirt.rtree3i.Selection;

import draylar.goml.api.Claim;
import draylar.goml.api.ClaimBox;
import draylar.goml.api.ClaimUtils;

import java.util.Objects;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1530;
import net.minecraft.class_1533;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1533.class)
public abstract class ItemFrameEntityMixin extends class_1530 {

	protected ItemFrameEntityMixin(class_1299<? extends class_1530> entityType, class_1937 world) {
		super(entityType, world);
	}

	@Inject(at = @At("HEAD"), method = "damage", cancellable = true)
	public void damage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> info) {
		try {
			if ( source.method_5529() == null ) {
				info.setReturnValue(false);
				info.cancel();
			} else if ( source.method_5529() == null || !source.method_5529().method_31747() ) {
				info.setReturnValue(false);
				info.cancel();
			} else {
				// An empty selection allows the damage. Otherwise it is refused unless some claim
				// is owned by method_5529's method_5667 or that source is in admin mode.
				Selection<Entry<ClaimBox, Claim>> claims = ClaimUtils.getClaimsAt(
						Objects.requireNonNull(source.method_5526()).method_37908(),
						new class_2338(this.method_23317(), this.method_23318(), this.method_23321())
				);
				// @formatter:off
				if ( !claims.isEmpty() &&
								!claims.anyMatch(claimBoxClaimEntry ->
                                claimBoxClaimEntry.getValue().isOwner(source.method_5529().method_5667()) ||
                                ClaimUtils.isInAdminMode((class_1657) source.method_5529())
				)) {
					info.setReturnValue(false); info.cancel();
					return;
				}

				// The log is written before damage's own body runs, so it records an allowed hit,
				// not a confirmed removal. A null method_5653 is skipped by the first test.
				if ( this.method_5653() != null && this.method_5653().contains("xercapaint") ) {
					Elysium.LOGGER.info(source.method_5529().method_5820() +
					" broken " + this.method_5653()
					+ " at " + this.field_7100.method_23854());
				}
			}
		} catch ( Exception ignored ) {
		}
	}
}
