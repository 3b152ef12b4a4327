/*
 * Gem categories, NONE plus five kinds, each returning its lowercase name from method_15434; Const
 * maps gem names to them.
 */
package com.selvavia.elysium.util;

import net.minecraft.class_3542;

public enum ModifierType implements class_3542 {
	NONE("none"),
	MELEE("melee"),
	MAGE("mage"),
	RANGED("ranged"),
	ARMOR("armor"),
	TOOLS("tools");

	private final String name;

	ModifierType(String name) {
		this.name = name;
	}

	@Override
	public String method_15434() {
		return name;
	}
}
