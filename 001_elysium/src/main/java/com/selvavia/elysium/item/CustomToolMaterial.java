/*
 * Wraps a given tool material. The constructor reads the five numeric values of the wrapped
 * material once into final fields, and the getters return those copies. Only the repair ingredient
 * comes from the supplier, through a class_3528 wrapper.
 */
package com.selvavia.elysium.item;

import java.util.function.Supplier;

import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.minecraft.class_3528;

/**
 * Copies another tool material's values into fixed fields and replaces only its repair ingredient.
 */
public class CustomToolMaterial implements class_1832 {

	private final int durability;
	private final float miningSpeed;
	private final float attackDamage;
	private final int miningLevel;
	private final int enchantability;
	private final class_3528<class_1856> repairIngredientSupplier;

	/**
	 * Values are copied as primitives, so later changes to toolMaterial are not seen here.
	 * toolMaterial must be non-null.
	 */
	public CustomToolMaterial(class_1832 toolMaterial, Supplier<class_1856> ingredientSupplier) {
		durability = toolMaterial.method_8025();
		miningSpeed = toolMaterial.method_8027();
		attackDamage = toolMaterial.method_8028();
		miningLevel = toolMaterial.method_8024();
		enchantability = toolMaterial.method_8026();
		// The constructor does not call the supplier. method_8023 gets the ingredient through the
		// wrapper's method_15332 each time it is asked.
		repairIngredientSupplier = new class_3528<>(ingredientSupplier);
	}

	@Override
	public int method_8025() {
		return durability;
	}

	@Override
	public float method_8027() {
		return miningSpeed;
	}

	@Override
	public float method_8028() {
		return attackDamage;
	}

	@Override
	public int method_8024() {
		return miningLevel;
	}

	@Override
	public int method_8026() {
		return enchantability;
	}

	@Override
	public class_1856 method_8023() {
		return repairIngredientSupplier.method_15332();
	}
}
