/*
 * Matches an origin when its layer id contains this check's id as a substring, so every id sharing
 * that fragment passes.
 */
package com.selvavia.elysium.util.origin_utils.checks;

import com.selvavia.elysium.util.origin_utils.Common;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ContainsOriginCheck extends OriginCheck {
	public ContainsOriginCheck(@NotNull class_2960 layerID, @NotNull String id) {
		super(layerID, id);
	}

	@Override
	public boolean checkIs(@Nullable class_1309 entity) {
		return checkIs(
			Common.getLayerIdOrNull(
				entity,
				this.layerID
			)
		);
	}

	/**
	 * Case-sensitive, unlike EqualsOriginCheck: with id "mage", "fire_mage" passes but "Mage" does
	 * not, and null yields false.
	 */
	@Override
	public boolean checkIs(@Nullable String Id) {
		return Id != null && Id.contains(this.id);
	}
}
