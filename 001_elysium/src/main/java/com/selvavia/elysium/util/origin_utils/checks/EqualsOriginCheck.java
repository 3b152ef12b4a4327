/*
 * Matches an origin only when its layer id equals this check's id, ignoring case.
 */
package com.selvavia.elysium.util.origin_utils.checks;

import com.selvavia.elysium.util.origin_utils.Common;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EqualsOriginCheck extends OriginCheck {
	public EqualsOriginCheck(@NotNull class_2960 layerID, @NotNull String id) {
		super(layerID, id);
	}

	@Override
	public boolean checkIs(@Nullable class_1309 entity) {
		// A null entity returns false before the layer lookup runs.
		return entity != null && checkIs(
			Common.getLayerIdOrNull(
				entity,
				this.layerID
			)
		);
	}

	@Override
	public boolean checkIs(@Nullable String Id) {
		// Called on the non-null stored id, so a null argument gives false instead of throwing.
		return this.id.equalsIgnoreCase(Id);
	}
}
