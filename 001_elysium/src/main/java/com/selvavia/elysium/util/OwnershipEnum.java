/*
 * Ownership values; method_15434 returns the lowercase string each constant is built with.
 * UNKNOWN, GALDION, KORELIAN and VALARYN use the same strings as the matching FactionEnum
 * constants.
 */
package com.selvavia.elysium.util;

import net.minecraft.class_3542;

public enum OwnershipEnum implements class_3542 {
	NONE("none"),
	EVERYONE("everyone"),
	ALCHEMIST("alchemist"),
	BLACKSMITH("blacksmith"),
	CARPENTER("carpenter"),
	COOK("cook"),
	FARMER("farmer"),
	MINER("miner"),
	BARD("bard"),
	HUNTER("hunter"),
	MAGE("mage"),
	SHADOW("shadow"),
	WARRIOR("warrior"),
	UNKNOWN("unknown"),
	GALDION("galdion"),
	KORELIAN("korelian"),
	VALARYN("valaryn"),

	BURGOMASTER("burgomaster");

	private final String name;

	OwnershipEnum(String name) {
		this.name = name;
	}

	@Override
	public String method_15434() {
		return name;
	}
}
