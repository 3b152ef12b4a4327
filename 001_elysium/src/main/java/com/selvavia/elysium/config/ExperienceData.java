/*
 * Per-dimension settings for blocking experience. A key left out keeps its default here: each
 * switch true and the list of exempt mobs empty.
 */
package com.selvavia.elysium.config;

import blue.endless.jankson.Comment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * One dimension's entry of ConfigData.experienceSettings; omitted keys take these defaults.
 */
public class ExperienceData {
	@Comment("Blocks the dropping of xp in this dimension")
	public boolean enable = true;

	@Comment("Allow furnaces to drop xp")
	public boolean allowFurnaceExp = true;

	@Comment("Allow xp bottles to drop xp")
	public boolean allowBottledExp = true;

	/**
	 * Names a mob by its id, e.g. "minecraft:zombie"; the two elysium ids stand for whole groups.
	 */
	@Comment("Array of mob ids allowed to drop xp anyway, `elysium:hostile` and `elysium:animal` allow every hostile mob or animal")
	public @NotNull List<String> allowedMobSources = new ArrayList<>();
}
