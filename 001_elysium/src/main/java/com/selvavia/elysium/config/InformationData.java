/*
 * Maps item ids and block ids to information text in two separate maps, behind an enable flag that
 * defaults to true.
 */
package com.selvavia.elysium.config;

import blue.endless.jankson.Comment;

import java.util.HashMap;
import java.util.Map;

public class InformationData {
    public boolean enable = true;

    @Comment("Specify as \"modid:id_item\":\"information\"")
    public Map<String, String> items = new HashMap<>();
    public Map<String, String> blocks = new HashMap<>();
}
