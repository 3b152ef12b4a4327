/*
 * Injects at the head of the armor stand's damage and travel methods. damage is refused, returning
 * false, when method_5529 of the source is null or its method_31747 is false, or when a goml claim
 * covers the stand that method_5529 neither owns nor bypasses through admin mode; otherwise the
 * original method runs. An exception during the check is logged once per distinct position through
 * the static errors list, and the damage is also refused. travel is always cancelled.
 */
package com.selvavia.elysium.mixin.log;

import com.selvavia.elysium.Elysium;
import com.jamieswhiteshirt.rtree3i.Entry;
import com.jamieswhiteshirt.rtree3i.Selection;

import draylar.goml.api.Claim;
import draylar.goml.api.ClaimBox;
import draylar.goml.api.ClaimUtils;

import java.util.ArrayList;
import java.util.Objects;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1531;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1531.class)
public abstract class ArmorStandEntityMixin extends class_1309 {
	/**
	 * Holds one message for each position already logged; being static, it is shared by all stands
	 * and entries are never removed.
	 */
	private static ArrayList<String> errors = new ArrayList<String>();

	protected ArmorStandEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
		super(entityType, world);
	}

	@Inject(at = @At("HEAD"), method = "damage", cancellable = true)
	public void damage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> info) {
		try {
			if ( source.method_5529() == null ) {
				info.setReturnValue(false);
				info.cancel();
			} else {
				// @formatter:off
				if ( source.method_5529() == null
						|| !source.method_5529().method_31747()
				) {
					info.setReturnValue(false);
					info.cancel();
					return;
				}
				// Objects.requireNonNull throws when method_5526 is null, which sends control to
				// the catch block and so refuses the damage.
				Selection<Entry<ClaimBox, Claim>> claims = ClaimUtils.getClaimsAt(
								Objects.requireNonNull(source.method_5526()).method_37908(),
								new class_2338(this.method_23317(), this.method_23318(), this.method_23321())
				);
				// Damage goes ahead when no claim covers this spot, or when any claim here is
				// owned by method_5529's method_5667 or that source is in admin mode.
				if (
								claims.isEmpty() ||
								claims.anyMatch(claimBoxClaimEntry ->
								claimBoxClaimEntry.getValue().isOwner(source.method_5529().method_5667()) ||
								ClaimUtils.isInAdminMode((class_1657) source.method_5529())
				)) return;

				info.setReturnValue(false); info.cancel();
			}
		} catch ( Exception e ) {
			// Coordinates are cast to int, which truncates toward zero, so a stand at -3.7 is
			// reported as -3.
			String output = "Strange armor stand at position "
					+ (int) this.method_23317() + ","
					+ (int) this.method_23318() + ","
					+ (int) this.method_23321();
			// Case-insensitive linear scan: a stand at 10,64,-3 that fails twice gives one log
			// line, because the second message equals the stored one.
			boolean present = false;
			for ( int i = 0; i < errors.size(); i++ ) {
				if ( errors.get(i).equalsIgnoreCase(output) ) present = true;
			}
			if (! present ) {
				Elysium.LOGGER.info("Strange armor stand at position "
						+ (int) this.method_23317() + ","
						+ (int) this.method_23318() + ","
						+ (int) this.method_23321()
				);
				errors.add(output);
			}
			// Even when the check fails, the damage is still blocked rather than handed to the
			// original method.
			info.setReturnValue(false);
			info.cancel();
		}
	}

	@Inject(at = @At("HEAD"), method = "travel", cancellable = true)
	public void travel(class_243 movementInput, CallbackInfo info) {
		// this is used to disable armor stands from moving
		info.cancel();
	}
}
