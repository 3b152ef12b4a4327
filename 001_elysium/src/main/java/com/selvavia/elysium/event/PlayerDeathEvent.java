/*
 * Handles two player death hooks, both driven by cached configs. preventDeathInDimensions looks up
 * a rule keyed by the id string of the player's current dimension. When one matches, it sets
 * health to 0.5, zeroes field_6017, moves the player as the rule says, optionally sets a gamemode
 * and returns false. It returns true when no rule applies. applyEffectOnDeath applies
 * MortalityEffect when immortality is disabled. Otherwise it applies a REVIVE effect when the
 * death was in class_1937.field_25179, the source's method_5529 is a class_1657, and the "karma"
 * score is positive.
 */
package com.selvavia.elysium.event;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.config.DimensionData;
import com.selvavia.elysium.config.GeneralConfigData;
import com.selvavia.elysium.config.autoconfig.CachedConfig;
import com.selvavia.elysium.effect.InhibitionEffect;
import com.selvavia.elysium.effect.MortalityEffect;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;

import org.branedor.coreutils.PlayerAPI;

public class PlayerDeathEvent {
	/**
	 * Each call refreshes the cached value through updateAndCheck*, so config changes are picked
	 * up without restarting.
	 */
	private static final CachedConfig<DimensionData> dimConfig = new CachedConfig<>(Config.DIM);
	private static final CachedConfig<GeneralConfigData> generalConfig = new CachedConfig<>(Config.GENERAL);

	/**
	 * A return of true means no rule matched: the config is not loaded, the map is empty, or there
	 * is no entry for this dimension.
	 */
	public static boolean preventDeathInDimensions(class_3222 player) {
		if (dimConfig.updateAndCheckNotLoaded())
			return true;
		if (dimConfig.value.onPlayerDeathInDimension.isEmpty())
			return true;

		final var cfg = dimConfig.value.onPlayerDeathInDimension.getOrDefault(player.field_6002.method_27983().method_29177().toString(), null);
		if (cfg == null)
			return true;

		player.method_6033(0.5f);
		player.field_6017 = 0;

		class_2338 pos = null;
		class_3218 dim = null;

		// returnToSpawn wins: the position comes from the current world's method_43126 and the
		// world from method_26281. Otherwise atPos needs exactly three coordinates, for example
		// [0, 64, 0].
		if (cfg.returnToSpawn) {
			pos = player.field_6002.method_43126();
			dim = player.field_13995.method_3847(player.method_26281());
		} else if (cfg.atPos != null && cfg.atPos.length == 3) {
			pos = new class_2338(cfg.atPos[0], cfg.atPos[1], cfg.atPos[2]);
		}

		// inDim is read only when returnToSpawn is off. An id that parses but names no loaded
		// world falls back to method_30002. An unparsable id only logs, and dim stays null.
		if (!cfg.returnToSpawn && cfg.inDim != null) {
			final var id = class_2960.method_12829(cfg.inDim);
			if (id != null) {
				dim = player.field_13995.method_3847(class_5321.method_29179(class_2378.field_25298, id));
				if (dim == null) {
					dim = player.field_13995.method_30002();
				}
			} else {
				Elysium.LOGGER.warn("dimension not found '{}', switching to minecraft:overworld as fallback", cfg.inDim);
			}
		}

		// With both a world and a position, the player is sent there with yaw and pitch 0. With
		// only a position, the player moves within the current world. With no position, the player
		// does not move even if inDim was set.
		if (dim != null && pos != null) {
			player.method_14251(dim, pos.method_10263(), pos.method_10264(), pos.method_10260(), 0f, 0f);
		} else if (pos != null) {
			player.method_20620(pos.method_10263(), pos.method_10264(), pos.method_10260());
		}

		// Other strings and a missing value leave the gamemode unchanged.
		if (cfg.withGamemode != null) switch(cfg.withGamemode) {
			case "survival" -> player.method_7336(class_1934.field_9215);
			case "adventure" -> player.method_7336(class_1934.field_9216);
			case "spectator" -> player.method_7336(class_1934.field_9219);
			case "creative" -> player.method_7336(class_1934.field_9220);
		}

		return false;

	}

	public static void applyEffectOnDeath(class_3222 entity, class_1282 source) {
		// If the general config is not loaded, this check fails and the karma branch is tried
		// instead.
		if (generalConfig.updateAndCheckIsLoaded() && generalConfig.value.disableImmortality) {
			entity.method_6092(new class_1293(MortalityEffect.MORTALITY));
		} else if (entity.method_14220().method_27983() == class_1937.field_25179 &&
				   source.method_5529() instanceof class_1657 &&
				   PlayerAPI.getScoreValueOrDefault(entity, "karma", 0) > 0)
		{
			// 180 is the argument passed to getEffectInstance.
			entity.method_6092(InhibitionEffect.REVIVE.getEffectInstance(180));
		}
	}
}
