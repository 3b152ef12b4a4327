/*
 * Maps item ids to lists of lore lines, behind an enable flag that defaults to true; the map
 * starts empty.
 */
package com.selvavia.elysium.config;

import blue.endless.jankson.Comment;

import java.util.ArrayList;
import java.util.HashMap;

public class LoreData {
    public boolean enable = true;

    @Comment("""
		\tSpecify as "minecraft:air": [
		\t"test1",
		\t"test2",
		],
		""")
    public HashMap<String, ArrayList<String>> items = new HashMap<>();
}
