/*
 * Defines the single MORTALITY effect and a static isMortal. It returns true when the loaded
 * general config sets disableImmortality, and otherwise when the player has MORTALITY; a null
 * player leaves the answer to the config alone. No admin check is made here.
 */
package com.selvavia.elysium.effect;

import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.config.GeneralConfigData;
import com.selvavia.elysium.config.autoconfig.CachedConfig;

import net.minecraft.class_1657;
import net.minecraft.class_4081;

public class MortalityEffect extends ElysiumEffect {
	private static final CachedConfig<GeneralConfigData> cfg = new CachedConfig<>(Config.GENERAL);
	public static final MortalityEffect MORTALITY = new MortalityEffect();

	public MortalityEffect() {
		super("mortality", class_4081.field_18271, 0x292721);
	}

	/**
	 * Returns true only for duration -1.
	 */
	public boolean method_5552(int duration, int amplifier) {
		return duration == -1;
	}

	public static boolean isMortal(class_1657 playerEntity) {
		if (cfg.updateAndCheckIsLoaded() && cfg.value.disableImmortality)
			return true;
		return playerEntity != null && playerEntity.method_6059(MORTALITY);
	}
}
