/*
 * Decides its behaviour by comparing this against fixed effect constants, so one class serves
 * whichever of those constants it is registered as. method_5572 handles direct application.
 * method_5564 handles proximity-scaled application and falls back to method_5572 for cases it does
 * not treat. The method_6025 and method_5643 branches for class_1294.field_5921 and
 * INSTANT_HEALTH_LV2 swap when method_5999() is true.
 */
package com.selvavia.elysium.effect;

import com.selvavia.elysium.registry.StatusEffectRegistry;

import net.minecraft.class_1282;
import net.minecraft.class_1289;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_4081;

import org.jetbrains.annotations.Nullable;

public class InstantHealthEffect extends class_1289 {

	public InstantHealthEffect(class_4081 statusEffectCategory, int color) {
		super(statusEffectCategory, color);
	}

	@Override
	public void method_5572(class_1309 entity, int amplifier) {
		if (this == class_1294.field_5924) {
			// Adds 1.0 only while method_6032 is below method_6063.
			if (entity.method_6032() < entity.method_6063()) {
				entity.method_6025(1.0F);
			}

		} else if (this == class_1294.field_5899) {
			if (entity.method_6032() > 1.0F) {
				entity.method_5643(class_1282.field_5846, 1.0F);
			}

		} else if (this == class_1294.field_5920) {
			entity.method_5643(class_1282.field_5850, 1.0F);
		} else if (this == class_1294.field_5903 && entity instanceof class_1657) {
			((class_1657)entity).method_7322( 0.005F * (float)(amplifier + 1));
		} else if (this == class_1294.field_5922 && entity instanceof class_1657) {
			if (!entity.field_6002.field_9236) {
				((class_1657)entity).method_7344().method_7585(amplifier + 1, 1.0F);
			}
		} else if (this == StatusEffectRegistry.INSTANT_HEALTH_LV2 && !entity.method_5999() || this == class_1294.field_5921 && entity.method_5999()) {
			// 12 << amplifier gives 12 at amplifier 0 and 24 at amplifier 1. At amplifier 28 the
			// shift overflows to a negative int, which Math.max turns into 0.
			entity.method_6025(Math.max(12 << amplifier, 0));
		} else if (this == class_1294.field_5921 && !entity.method_5999() || this == StatusEffectRegistry.INSTANT_HEALTH_LV2 && entity.method_5999()) {
			// 6 << amplifier gives 6 at amplifier 0 and 12 at amplifier 1, passed on without
			// clamping.
			entity.method_5643(class_1282.field_5846, 6 << amplifier);
		}

	}

	@Override
	public void method_5564(@Nullable class_1297 source, @Nullable class_1297 attacker, class_1309 target, int amplifier, double proximity) {
		if (this == StatusEffectRegistry.INSTANT_HEALTH_LV2 && !target.method_5999() || this == class_1294.field_5921 && target.method_5999()) {
			// Proximity scales the base, and + 0.5 rounds before the int cast. For example,
			// amplifier 1 at proximity 0.75 gives 0.75 × 24 + 0.5 = 18.5, so 18.
			int amount = (int) (proximity * (double) (12 << amplifier) + 0.5D);
			target.method_6025(amount);
		} else if (this == class_1294.field_5921 && !target.method_5999() || this == StatusEffectRegistry.INSTANT_HEALTH_LV2 && target.method_5999()) {
			int amount = (int) (proximity * (double) (6 << amplifier) + 0.5D);
			// With no source entity the fixed class_1282.field_5846 is used. Otherwise method_5536
			// builds one from source and attacker.
			if (source == null) {
				target.method_5643(class_1282.field_5846, amount);
			} else {
				target.method_5643(class_1282.method_5536(source, attacker), amount);
			}
		} else {
			// Any other effect takes the direct path at full strength, ignoring proximity.
			this.method_5572(target, amplifier);
		}

	}
}
