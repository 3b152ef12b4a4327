/*
 * Decides which of softReload and hardReload, if either, re-reads a config.
 */
package com.selvavia.elysium.config.autoconfig;

public enum ReloadPolicy {
	SOFT_RELOAD,
	HARD_RELOAD,
	REQUIRE_RESTART
}
