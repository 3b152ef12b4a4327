/*
 * Maps item ids to the item used to repair them, behind an enable flag that defaults to true.
 */
package com.selvavia.elysium.config;

import blue.endless.jankson.Comment;

import java.util.HashMap;
import java.util.Map;

public class CustomIngredientData {
    public boolean enable = true;
    @Comment("Specify as \"modid:id_item\":\"repair_item\"")
    public Map<String, String> items = new HashMap<>();
}
