/*
 * Base for origin checks: each holds a layer id and a match string, and subclasses decide how a
 * looked-up layer id or a given string matches.
 */
package com.selvavia.elysium.util.origin_utils.checks;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class OriginCheck {
	@NotNull protected final class_2960 layerID;
	@NotNull final String id;

	public OriginCheck(@NotNull class_2960 layerID, @NotNull String id) {
		this.layerID = layerID;
		this.id = id;
	}

	public abstract boolean checkIs(@Nullable class_1309 entity);
	public abstract boolean checkIs(@Nullable String Id);
}
