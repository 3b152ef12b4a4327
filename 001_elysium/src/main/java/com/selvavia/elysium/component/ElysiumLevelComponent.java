/*
 * Defines a level-scoped component contract that keeps two long values keyed by player UUID, each
 * read and written through its own getter and setter.
 */
package com.selvavia.elysium.component;

import dev.onyxstudios.cca.api.v3.component.ComponentV3;

import java.util.UUID;

import org.jetbrains.annotations.NotNull;

public interface ElysiumLevelComponent extends ComponentV3 {

	long getLastPlayerTime(@NotNull UUID player);
	void setLastPlayerTime(@NotNull UUID player, long time);

	long getAnchorStamp(@NotNull UUID owner);
	void setAnchorStamp(@NotNull UUID owner, long stamp);

}
