/*
 * Turns picked-up smelted output into scrap item drops, using per-player scoreboard counters.
 * onOutputStackPicked runs only server-side with scraps enabled. It adds the stack count to a
 * generic progress score and drops generic scrap for each full threshold. If the item id contains
 * a configured material key, it then rolls each item against a per-material score, counts
 * successes in a progress score and drops that material's result. Objectives are created on first
 * use, and scores are kept under the player's method_5820 name.
 */
package com.selvavia.elysium.event;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.config.ScrapsEventData;
import com.selvavia.elysium.config.autoconfig.CachedConfig;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_266;
import net.minecraft.class_267;
import net.minecraft.class_269;
import net.minecraft.class_274;

import org.branedor.coreutils.registry.RegistryAPI;

public class SmeltEvent {
	private static final CachedConfig<ScrapsEventData> cfg = new CachedConfig<>(Config.SCRAPS);


	public static void onOutputStackPicked(class_1657 player, class_1799 stack) {
		try {
			// Returns early when the config is not loaded or disabled, there is no server, the
			// world flag field_9236 is set, or there is no scoreboard.
			if (cfg.updateAndCheckNotLoaded() || !cfg.value.enabled)
				return;
			if (player.method_5682() == null || player.field_6002.field_9236)
				return;
			final class_269 scoreBoard = player.method_5682().method_3845();
			if (scoreBoard == null)
				return;

			// For example, picking up 16 items adds 16 to scrap_generic before the threshold
			// check.
			final int stackSize = stack.method_7947();
			final class_267 genericScrapProgress = getOrCreateScoreValue(
					scoreBoard,
					player,
					getScrapID("generic")
			);
			genericScrapProgress.method_1124(stackSize);
			tryGiveItem(player, genericScrapProgress, cfg.value.dropGenericScrap, "elysium:scrap_generic");

			// get type
			String wornID = getWornIdOrNull(stack);
			if (wornID == null)
				return;

			// get metal
			class_267 wornMaterialProgress = getOrCreateScoreValue(scoreBoard, player, getScrapID(wornID));
			class_267 wornMaterialSuccessChance = getOrCreateScoreValue(scoreBoard, player, getPercentScoreID(wornID));

			// count successes
			final ScrapsEventData.WornMaterial wornMaterial = cfg.value.materialToScrap.get(wornID);
			// The score acts as a fail chance. While it is at least the roll from
			// method_43048(100) and below 100, the item fails and the score rises by
			// incrementOnFail. Otherwise it resets to startingChance and progress gains one. For
			// example, a score of 60 with roll 30 fails and becomes 60 plus the increment. A score
			// of 100 or more always succeeds.
			for(int i = 1; i <= stackSize; i++) {
				if (wornMaterialSuccessChance.method_1126() >= player.method_37908().field_9229.method_43048(100) && wornMaterialSuccessChance.method_1126() < 100) {
					wornMaterialSuccessChance.method_1124(wornMaterial.incrementOnFail);
				} else {
					wornMaterialSuccessChance.method_1128(wornMaterial.startingChance);
					wornMaterialProgress.method_1130();
				}
			}
			tryGiveItem(player, wornMaterialProgress, wornMaterial.SuccessesNeededToDrop, wornMaterial.result);

		} catch (Exception ex) {
			// Any exception in the handler is logged with the player name, the stack count and the
			// item id, and does not leave the method.
			Elysium.LOGGER.warn(
					"Something has gone wrong while firing 'SmeltEvent.onOutputStackPicked', details:" +
							"Triggered by {}" +
							"While picking {} of {}\n" +
							"error:\n{}",
					player.method_5820(),
					stack.method_7947(),
					RegistryAPI.getID(stack),
					ex
			);
		}
	}


	private static String getScrapID(String material) {
		return "scrap_" + material;
	}
	private static String getPercentScoreID(String material) {
		return "scrap_percent_" + material;
	}
	// keys are: "scrap_<material>" and "scrap_percent_<material>"
	private static class_267 getOrCreateScoreValue(class_269 score, class_1657 player, String s) {
		// A missing objective is added with s as both name and display text, then read back so the
		// score lookup has an objective.
		class_266 objective = score.method_1170(s);
		if (objective == null) {
			score.method_1168(
					s,
					class_274.field_1468,
					class_2561.method_30163(s),
					class_274.class_275.field_1472
			);
			objective = score.method_1170(s);
		}

		return score.method_1180(player.method_5820(), objective);
	}
	private static String getWornIdOrNull(class_1799 stack) {
		final String id = RegistryAPI.getID(stack).toString();

		if (id == null)
			return null;
		// the first configured material contained in the item id is used
		for (String key : cfg.value.materialToScrap.keySet()) {
			if (id.contains(key))
				return key;
		}

		return null;
	}
	/**
	 * Drops one item per full threshold and keeps the remainder. For example, progress 7 with
	 * threshold 3 gives two items and leaves the score at 1. A threshold of zero or less gives
	 * nothing, which also keeps the while loop from running endlessly. The message is sent once
	 * per call that drops anything.
	 */
	private static void tryGiveItem(class_1657 player, class_267 score, int successesNeededToDrop, String result) {
		int scrapProgress = score.method_1126();
		if (scrapProgress >= successesNeededToDrop && successesNeededToDrop > 0) {
			while (scrapProgress >= successesNeededToDrop) {
				giveItem(player, result);
				scrapProgress -= successesNeededToDrop;
			}
			player.method_43496(class_2561.method_30163("la tua forgia ha accumulato del metallo di scarto"));
			score.method_1128(scrapProgress);
		}
	}
	private static void giveItem(class_1657 player, String id) {
		player.kjs$give(new class_1799(RegistryAPI.getItemOrNull(id)));
	}
}
