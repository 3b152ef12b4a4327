package com.selvavia.elysium.util.origin_utils.subclasses;

import com.selvavia.elysium.registry.PowerTypeRegistry;
import com.selvavia.elysium.util.origin_utils.Common;
import com.selvavia.elysium.util.origin_utils.OriginClass;
import com.selvavia.elysium.util.origin_utils.checks.ContainsOriginCheck;

import io.github.apace100.apoli.power.ResourcePower;

import net.minecraft.class_1309;
import net.minecraft.class_1657;

public class ShadowOrigin extends ContainsOriginCheck {
	public ShadowOrigin() {
		super(OriginClass.CLASS_ID, "shadow");
	}

	/**
	 * @param entity A {@link net.minecraft.class_1309} with PowerTypeRegistry.INVISIBILITY_SHADOW Power.
	 * @return The current invisibility level of the specified entity, or 0 if it lacks the power.
	 */
	public int getInvisibilityLevel(class_1309 entity) {
		ResourcePower power =
				Common.getPowerOrNull(
					entity,
					PowerTypeRegistry.INVISIBILITY_SHADOW
				);

		return power == null ? 0 : power.getValue();
	}

	/**
	 * @param entity A {@link class_1657} with PowerTypeRegistry.INVISIBILITY_COOLDOWN Power.
	 * @return true if this power is in cooldown or missing, false otherwise.
	 */
	public boolean isInCooldown(class_1657 entity) {
		ResourcePower power =
				Common.getPowerOrNull(
					entity,
					PowerTypeRegistry.INVISIBILITY_COOLDOWN
				);

		return power == null || power.getValue() != 0;
	}

	public boolean isInvisible(class_1657 entity) {
		ResourcePower power =
				Common.getPowerOrNull(
					entity,
					PowerTypeRegistry.INVISIBILITY_STATE
				);

		return power != null && power.getValue() == 1;
	}
}
