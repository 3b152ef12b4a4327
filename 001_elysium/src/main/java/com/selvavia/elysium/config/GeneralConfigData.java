/*
 * Holds global switches, all false by default, covering post-kill despawning of two mobs, a
 * client-only eternal night, and disabling revive and immortality; Jackson ignores unknown
 * properties.
 */
package com.selvavia.elysium.config;

import blue.endless.jankson.Comment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties( ignoreUnknown = true )
public class GeneralConfigData {

	@Comment("Tindalos hound should despawn after killing the target?")
	public boolean houndDespawnAfterKill = false;

	@Comment("Night Shade should despawn after killing the target?")
	public boolean nightShadeDespawnAfterKill = false;

	@Comment("If true, all the clients will see night, even during the day. Doesn't affect real game time")
	public boolean enableEternalNight = false;

	public boolean disableRevive = false;
	public boolean disableImmortality = false;
}
