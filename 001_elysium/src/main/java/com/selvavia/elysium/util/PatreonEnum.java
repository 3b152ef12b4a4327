/*
 * Patreon values, each giving its lowercase name from method_15434; ordinal() follows declaration
 * order, from UTENTE at 0 to FONDATORE at 4.
 */
package com.selvavia.elysium.util;

import net.minecraft.class_3542;

public enum PatreonEnum implements class_3542 {
	UTENTE("utente"),
	VIANDANTE("viandante"),
	CITTADINO("cittadino"),
	NOBILE("nobile"),
	FONDATORE("fondatore");

	private final String name;

	PatreonEnum(String name) {
		this.name = name;
	}

	@Override
	public String method_15434() {
		return name;
	}

}
