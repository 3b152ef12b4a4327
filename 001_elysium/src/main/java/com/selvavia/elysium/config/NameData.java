/*
 * Maps item ids to name strings, behind an enable flag that defaults to true.
 */
package com.selvavia.elysium.config;

import blue.endless.jankson.Comment;

import java.util.HashMap;
import java.util.Map;

public class NameData {

    public boolean enable = true;

    @Comment("Specify as \"modid:id_item\":\"name\"")
    public Map<String, String> items = new HashMap<>();
}
