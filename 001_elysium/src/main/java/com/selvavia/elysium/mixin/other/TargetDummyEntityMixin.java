/*
 * Replaces the target dummy's damage handler. A source equal to class_1282.field_5849 removes the
 * dummy. A source whose direct or causing entity is a class_1528 dismantles it with drops. Other
 * sources are recorded in the shadowed fields and passed to the inherited damage logic. A player
 * who sneaks with an empty main hand dismantles the dummy instead, unless it stands in claims that
 * player does not own.
 */
package com.selvavia.elysium.mixin.other;

import com.jamieswhiteshirt.rtree3i.Entry;
import com.jamieswhiteshirt.rtree3i.Selection;

import draylar.goml.api.Claim;
import draylar.goml.api.ClaimBox;
import draylar.goml.api.ClaimUtils;

import java.util.Map;
import java.util.Objects;

import net.mehvahdjukaar.dummmmmmy.common.TargetDummyEntity;
import net.mehvahdjukaar.dummmmmmy.configs.CommonConfigs;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1528;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(TargetDummyEntity.class)
public abstract class TargetDummyEntityMixin extends class_1308 {
	@Shadow @Final private Map<class_3222, Integer> currentlyAttacking;

	@Shadow public abstract void dismantle(boolean drops);

	@Shadow private class_1282 currentDamageSource;

	protected TargetDummyEntityMixin(class_1299<? extends class_1308> entityType, class_1937 world) {
		super(entityType, world);
	}

	@Override
	@Overwrite
	public boolean method_5643(class_1282 source, float damage) {
		if (source == class_1282.field_5849) {
			this.method_5650(class_1297.class_5529.field_26998);
			return true;
		} else if (!(source.method_5526() instanceof class_1528) && !(source.method_5529() instanceof class_1528)) {
			class_1297 attacker = source.method_5529();
			if (attacker instanceof class_1657 player) {
				if (player instanceof class_3222 sp) {
					// Each hit from a server player resets that player's entry to the configured
					// maximum combat interval.
					currentlyAttacking.put(sp, CommonConfigs.MAX_COMBAT_INTERVAL.get());
				}

				// Sneaking with an empty hand dismantles the dummy, but only for claim owners inside claims
				if (player.method_5715() && player.method_6047().method_7960()) {
					// The world comes from the source's direct entity, so requireNonNull throws if
					// that entity is null.
					Selection<Entry<ClaimBox, Claim>> claims = ClaimUtils.getClaimsAt(Objects.requireNonNull(source.method_5526()).method_37908(), new class_2338(this.method_23317(), this.method_23318(), this.method_23321()));
					// Outside any claim the dismantle goes ahead. Inside claims, at least one
					// claim must list the attacker's method_5667 value as owner. Otherwise this
					// returns true without damage or dismantling.
					if (!(claims.isEmpty()) && !claims.anyMatch((t) -> t.getValue().isOwner(source.method_5529().method_5667()))) {
						return true;
					}
					// Drops are given only when player.method_7337() is false. Returning false
					// means no damage is applied.
					this.dismantle(!player.method_7337());
					return false;
				}
			}
			// currentDamageSource is set only for the duration of the inherited call and then
			// cleared. field_6235 is set to 0 after every hit that reaches this point.
			this.currentDamageSource = source;
			boolean result = super.method_5643(source, damage);
			this.currentDamageSource = null;
			this.field_6235 = 0;
			return result;
		} else {
			// Sources involving a class_1528 always dismantle the dummy with drops.
			this.dismantle(true);
			return true;
		}
	}

}
