package com.selvavia.elysium.data;

import blue.endless.jankson.Comment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * One item's entry in the armor, weapon and ranged configs. Both values are strings, e.g.
 * "generic.armor": ["2.5", "0"]; the operation is 0 (addition), 1 (multiply base) or 2 (multiply
 * total).
 */
public class ItemInput {
	@Comment("`<attribute id> - [<amount>, <operation>]` pairs, `generic.durability` sets the max damage")
	public Map<String, ArrayList<Object>> modifiers = new HashMap<>();
}
