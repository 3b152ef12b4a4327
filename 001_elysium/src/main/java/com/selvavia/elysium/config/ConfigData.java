/*
 * Root configuration object grouping logging, feature, claim and anti-cheat sections with
 * per-dimension experience and gamemode maps, random-summon categories, mount health and speed
 * values and an AFK limit; Jankson writes each @Comment text beside its field.
 */
package com.selvavia.elysium.config;

import blue.endless.jankson.Comment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class ConfigData {
	@Comment("Additional (debug) logging switches")
	public @NotNull LoggingData logging = new LoggingData();

	@Comment("Feature switches, used to (dis|en)able entire features")
	public @NotNull FeatureSwitchData features = new FeatureSwitchData();

	@Comment("Claim settings")
	public @NotNull ClaimData claims = new ClaimData();

	/**
	 * Starts empty, unlike dimensionGamemodes, so no elysium:default experience entry exists until
	 * one is configured.
	 */
	@Comment("""
	Settings for the experience blocker, each dimension may have its settings, or use the default one ( via the `elysium:default` key ).
	Example:
	```json5
	// the dimension's registry key, or `elysium:default`
	"elysium:default": {
	    // Blocks the dropping of xp in this dimension
	    enable: true,
	    // Allow furnaces to drop xp
	    allowFurnaceExp: true,
	    // Allow xp bottles to drop xp
	    allowBottledExp: true,
	    // Array of mob ids allowed to drop xp anyway,
	    // you can use `elysium:hostile` and `elysium:animal` to have a sort of "wildcard allow"
	    allowedMobSources: [
	        "elysium:hostile",
	        "elysium:animal",
	    ],
	},
	```
	""")
	public @NotNull Map<String, ExperienceData> experienceSettings = new HashMap<>();

	@Comment("""
	An object of `<dimension> - <gamemode>` pairs, used to force a gamemode upon world change.
	The default gamemode is given from the `elysium:default` key-value.
	""")
	public @NotNull Map<String, String> dimensionGamemodes = new HashMap<>();


	/**
	 * Starts empty, so /summon-random has no category to draw from until one is configured.
	 */
	@Comment("""
	An object of `<category> - [<entity id>, ...]` pairs, used by `/summon-random <category>` to pick a random mob.
	""")
	public @NotNull Map<String, List<String>> summonRandomCategories = new HashMap<>();

	@Comment("Configuration for the \"\"simple\"\" anti-cheat")
	public @NotNull AntiCheatData antiCheat = new AntiCheatData();

	@Comment("Health of donkey")
	public float donkeyHealth = 20F;

	@Comment("Health of mule")
	public float muleHealth = 30F;

	@Comment("Health of horse")
	public float horseHealth = 40F;

	@Comment("Speed of donkey")
	public float donkeySpeed = 5F;

	@Comment("Speed of mule")
	public float muleSpeed = 7.5F;

	@Comment("Speed of horse")
	public float horseSpeed = 10F;

	@Comment("Speed of mystic creatures")
	public float mysticSpeed = 0.45F;

	@Comment("Time kick player")
	public int afkPlayer = 1800;

	/**
	 * The map is new and empty here, so putIfAbsent always inserts, and every new instance begins
	 * with elysium:default mapped to survival, the fallback named in the field's comment.
	 */
	public ConfigData() {
		this.dimensionGamemodes.putIfAbsent( "elysium:default", "survival" );
	}
}
