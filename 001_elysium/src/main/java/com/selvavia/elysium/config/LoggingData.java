/*
 * Debug switches, one per subsystem, all false by default, so nothing extra is logged until a key
 * is set to true.
 */
package com.selvavia.elysium.config;

import blue.endless.jankson.Comment;

/**
 * Every switch is off by default; each one only adds log lines.
 */
public class LoggingData {
	@Comment("Log why experience orbs are blocked or allowed")
	public boolean experienceBlocker = false;

	@Comment("Log the files served by the virtual resource pack")
	public boolean virtualResourcePack = false;

	@Comment("Log the gamemode changes on dimension change")
	public boolean dimensionalGamemode = false;

	@Comment("Log the actions of the claim anchor screen")
	public boolean claimAnchorScreen = false;

	@Comment("Log the uses of /summon-random and the summoned mobs")
	public boolean summonRandom = false;
}
