/*
 * Blocks a door interaction at pos from inside a mixin callback by forcing cir's return value, or
 * leaves cir untouched so the original method carries on.
 */
package com.selvavia.elysium.util;

import com.jamieswhiteshirt.rtree3i.Entry;

import draylar.goml.api.Claim;
import draylar.goml.api.ClaimBox;
import draylar.goml.api.ClaimUtils;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class DoorUtil {
	public static void fixOpeningDoor(class_1937 world, class_2338 pos, class_1657 player, CallbackInfoReturnable<class_1269> cir) {
		// When world.method_8608() is true, field_5812 is returned at once and no claims are
		// checked.
		if (world.method_8608()) {
			cir.setReturnValue(class_1269.field_5812);
			return;
		}
		List<Entry<ClaimBox, Claim>> claims = ClaimUtils.getClaimsAt(world, pos).collect(Collectors.toList());
		if (claims.isEmpty())
			return;
		// Only the first claim found is consulted; admin mode overrides a missing permission,
		// otherwise field_5814 is forced.
		if (!claims.get(0).getValue().hasPermission(player) && !ClaimUtils.isInAdminMode(player))
			cir.setReturnValue(class_1269.field_5814);
	}
}
