/*
 * Identifies mage origins on the OriginClass.CLASS_ID layer and sorts them into schools by a
 * second substring in the same id. Each entity overload fetches the layer id through
 * Common.getLayerIdOrNull and passes it to its String overload.
 */
package com.selvavia.elysium.util.origin_utils.subclasses;

import com.selvavia.elysium.util.origin_utils.Common;
import com.selvavia.elysium.util.origin_utils.OriginClass;
import com.selvavia.elysium.util.origin_utils.checks.ContainsOriginCheck;

import net.minecraft.class_1309;

public class MageOrigin extends ContainsOriginCheck {
	public MageOrigin() {
		super(OriginClass.CLASS_ID, "mage");
	}

	public boolean isFire(class_1309 entity) {
		return isFire(
			Common.getLayerIdOrNull(
				entity,
				this.layerID
			)
		);
	}

	/**
	 * True only if the id contains both "mage" and "fire", case-sensitive: "fire_mage" passes,
	 * while "fire_rogue" fails the mage test.
	 */
	public boolean isFire(String id) {
		return id != null &&
			   this.checkIs(id) &&
			   id.contains("fire");
	}

	public boolean isFrost(class_1309 entity) {
		return isFrost(
			Common.getLayerIdOrNull(
				entity,
				this.layerID
			)
		);
	}

	public boolean isFrost(String id) {
		return id != null &&
			   this.checkIs(id) &&
			   id.contains("frost");
	}

	public boolean isArcane(class_1309 entity) {
		return isArcane(
			Common.getLayerIdOrNull(
				entity,
				this.layerID
			)
		);
	}

	public boolean isArcane(String id) {
		return id != null &&
			   this.checkIs(id) &&
			   id.contains("arcane");
	}

	public boolean isHoly(class_1309 entity) {
		return isHoly(
			Common.getLayerIdOrNull(
				entity,
				this.layerID
			)
		);
	}

	/**
	 * The four school tests are independent, so an id holding two school words passes both.
	 */
	public boolean isHoly(String id) {
		return id != null &&
			   this.checkIs(id) &&
			   id.contains("holy");
	}
}
