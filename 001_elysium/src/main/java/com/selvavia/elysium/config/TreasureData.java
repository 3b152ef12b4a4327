/*
 * Holds treasure settings: a map from item id to a float chance value, empty by default, plus a
 * try count of 10 and a cap of 3 treasures per chest.
 */
package com.selvavia.elysium.config;

import blue.endless.jankson.Comment;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class TreasureData {

	@Comment("""
            An object of `<id_item> - percentage` pairs.
            Example:
            treasures: {
            	"minecraft:dirt": 0.2,
            }
            """)
	public @NotNull HashMap<String, Float> treasures = new HashMap<>();

	@Comment("""
            Number of tries
            """)
	public int maxTries = 10;

	@Comment("""
            Max count of treasure extracted per-chest
            """)
	public int maxTreasureExtractedPerChest = 3;
}
