/*
 * Holds one gem definition: target attribute id, fixed modifier UUID, operation, configured
 * values, category and percentage flag.
 */
package com.selvavia.elysium.util;

import java.util.ArrayList;
import java.util.UUID;

import net.minecraft.class_1322;

public class Gem {
	public String name;
	public UUID uuid;
	public class_1322.class_1323 operation;
	public ArrayList<Double> values;
	public ModifierType type;
	/**
	 * The constructor never sets this, so every Gem built through it starts with false.
	 */
	public boolean isCustom = false;
	public boolean isPercentage = false;

	public Gem(String name, UUID uuid, class_1322.class_1323 operation, ArrayList<Double> values, ModifierType type, boolean isPercentage) {
		this.name = name;
		this.uuid = uuid;
		this.operation = operation;
		this.values = values;
		this.type = type;
		this.isPercentage = isPercentage;
	}
}
