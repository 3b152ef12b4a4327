/*
 * Faction values, each returning from method_15434 the lowercase string passed to its constructor.
 */
package com.selvavia.elysium.util;

import net.minecraft.class_3542;

public enum FactionEnum implements class_3542 {
	NONE("none"),
	UNKNOWN("unknown"),
	KORELIAN("korelian"),
	VALARYN("valaryn"),
	GALDION("galdion");

	private final String name;

	FactionEnum(String name) {
		this.name = name;
	}

	@Override
	public String method_15434() {
		return name;
	}
}
