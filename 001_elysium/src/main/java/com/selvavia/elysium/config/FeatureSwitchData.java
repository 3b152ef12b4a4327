/*
 * One boolean per feature; a key missing from the file keeps the initializer shown here. The claim
 * changes and GOML fixes are on, and each switch that adds checks or overrides behaviour is off.
 */
package com.selvavia.elysium.config;

import blue.endless.jankson.Comment;

/**
 * The claim features are on by default; the switches that force or remove vanilla behaviour are
 * off.
 */
public class FeatureSwitchData {
	@Comment("Reload every player's origins after a datapack reload")
	public boolean reloadOrigins = false;

	@Comment("Enable the changes to claims (taxes, anchors, carpenters, pvp in claims)")
	public boolean claimModifications = true;

	@Comment("Enable the fixes to GOML claims (projectiles, spells and damage inside claims)")
	public boolean dreamingGomlFixes = true;

	/**
	 * Off by default, so no client check runs at login unless this is set.
	 */
	@Comment("Check the client's mods and classes at login, see `antiCheat`")
	public boolean modListCheck = false;

	@Comment("Force the gamemode of `dimensionGamemodes` on dimension change and respawn")
	public boolean forceDimensionalGamemode = false;

	@Comment("Hide the player list")
	public boolean disablePlayerList = false;

	@Comment("Block the dropping of experience, see `experienceSettings`")
	public boolean disableExperience = false;
}
