/*
 * Static helpers that read and write a player's thirst level through ThirstManagerAccess and
 * diet-group values through the diet capability service. A null player is handled on the thirst
 * side, and each diet write is followed by sync.
 */
package com.selvavia.elysium.kjs;

import com.illusivesoulworks.diet.api.type.IDietTracker;
import com.illusivesoulworks.diet.platform.Services;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.its0v3r.itsthirst.access.ThirstManagerAccess;
import net.minecraft.class_1657;

import org.jetbrains.annotations.Nullable;

public class ExposePlayer {
	public static int getThirst(@Nullable class_1657 player) {
		// A null player reads as 20, so callers always get a number back.
		if (player == null) return 20;
		// The cast assumes the player object implements ThirstManagerAccess; if it does not, a
		// ClassCastException is thrown.
		return ((ThirstManagerAccess) player).getThirstManager()
		                                     .getThirstLevel();
	}

	public static void setThirst(@Nullable class_1657 player, int value) {
		if (player != null)
			((ThirstManagerAccess) player).getThirstManager()
			                              .setThirstLevel(value);
	}

	public static Map<String, Float> getDietValues(@Nullable class_1657 player) {
		Optional<? extends IDietTracker> diet = Services.CAPABILITY.get(player);
		// If there is no tracker, a new empty map is returned, so callers cannot tell "no tracker"
		// apart from "no groups".
		return diet.map(IDietTracker::getValues)
		           .orElse(new HashMap<>());
	}

	public static boolean setDietValue(@Nullable class_1657 player, String dietGroupName, float value) {
		Optional<? extends IDietTracker> diet = Services.CAPABILITY.get(player);
		if (diet.isPresent()) {
			// Only existing group names are written. An unknown name returns false and changes
			// nothing.
			if (!diet.get().getValues().containsKey(dietGroupName)) return false;
			diet.get().setValue(dietGroupName, value);
			diet.get().sync();
			return true;
		}
		return false;
	}

	public static void setDietFromMap(@Nullable class_1657 player, Map<String, Float> newValues) {
		Optional<? extends IDietTracker> diet = Services.CAPABILITY.get(player);
		if (diet.isPresent()) {
			diet.get()
			    .setValues(newValues);
			diet.get()
			    .sync();
		}
	}
}
