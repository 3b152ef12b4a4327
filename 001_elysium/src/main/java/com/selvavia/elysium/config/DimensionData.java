/*
 * Holds per-dimension rules: dimensions exempt from combat logging, dimensions where hunger
 * drains, and what happens when a player dies in a given dimension. Both sets come from Set.of and
 * cannot be modified in place, so changing them means replacing the whole set.
 */
package com.selvavia.elysium.config;

import blue.endless.jankson.Comment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * Jackson ignores unknown properties on both the outer class and the nested death entry.
 */
@JsonIgnoreProperties( ignoreUnknown = true )
public class DimensionData {

	/**
	 * Fields default to false or null, so any field omitted from a dimension entry stays unset.
	 */
	@JsonIgnoreProperties( ignoreUnknown = true )
	public static class DimensionDeathData {
		public boolean returnToSpawn = false;
		/**
		 * Expected to hold three coordinates, as in the comment's [0, 0, 0]; its length is not
		 * checked here.
		 */
		public int[] atPos = null;
		public String inDim = null;
		public String withGamemode = null;
	}

	// dimensions in which the combat log won't trigger
	@Comment("dimensions in which the combat log won't trigger")
	public @NotNull Set<String> blacklistCombatLog = Set.of(
			"elysium:war"
	);

	// dimensions where a player will lose hunger
	@Comment("dimensions in which the player will lose hunger")
	public @NotNull Set<String> allowedHungerInDims = Set.of(
			"minecraft:overworld",
			"elysium:mine",
			"elysium:heat"
	);

	/**
	 * Starts empty, so by default no dimension has custom death handling.
	 */
	@Comment("""
			 If returnToSpawn is set to false and atPos is empty, the player just won't die and be left with half-hearth
			 Every value is optional and will change how it behave
			 for every dimension add an entry like this, you can omit the fields you aren't using
			"minecraft:overworld" : {
			  returnToSpawn : false,  // when this is enabled, the value of atPos and inDim are ignored and the player is teleported to the world spawn
			  atPos : [0, 0 , 0], // the position to teleport the player to
			  inDim : "minecraft:the_end", // the dimension where to teleport the player, if empty uses the current one, if the identifier is wrong, the overworld get used as fallback
			  withGamemode : "survival", // set the gamemode of the player, if empty keeps the current one, values are: spectator, survival, adventure, creative
			},
			""")
	public @NotNull Map< String, DimensionDeathData > onPlayerDeathInDimension = new HashMap<>();
}
