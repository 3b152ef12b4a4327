/*
 * Holds anti-cheat settings as two string lists, mod ids and class names, documented for the
 * config file through Jankson comments; a leading ! marks an entry as required instead of blocked.
 */
package com.selvavia.elysium.config;

import blue.endless.jankson.Comment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AntiCheatData {
	@Comment(
		"""
		An array of blocked or !required mod ids.
		Example:
		```json5
		mods: [ "journeymap", "!elysium" ],
		```
		"""
	)
	@NotNull
	public List<String> mods = new ArrayList<>();

	@Comment(
		"""
		An array of blocked or !required classes.
		Example:
		```json5
		classes: [ "journeymap.client.JourneymapClient", "!com.selvavia.elysium.Elysium", ],
		```
		"""
	)
	@NotNull
	public List<String> classes = new ArrayList<>();
}
