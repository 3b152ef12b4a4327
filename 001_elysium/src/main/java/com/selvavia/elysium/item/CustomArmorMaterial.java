/*
 * Copies an existing armor material's values into fixed per-slot arrays when constructed. The
 * repair ingredient is taken from a supplier and resolved lazily on first request. Every getter
 * then answers from these captured values.
 */
package com.selvavia.elysium.item;

import java.util.function.Supplier;

import net.minecraft.class_1304;
import net.minecraft.class_1741;
import net.minecraft.class_1856;
import net.minecraft.class_3414;
import net.minecraft.class_3528;

public class CustomArmorMaterial implements class_1741 {

	private final String name;
	private final int[] protectionAmounts;
	private final int[] durabilityAmounts;
	private final int enchantability;
	private final class_3414 equipSound;
	private final float toughness;
	private final float knockbackResistance;
	private final class_3528<class_1856> repairIngredientSupplier;

	public CustomArmorMaterial(class_1741 armorMaterial, Supplier<class_1856> ingredientSupplier ) {
		name = armorMaterial.method_7694();
		// The array order feet, legs, chest, head must match the index method_5927 gives for those
		// slots, because the getters index by it.
		protectionAmounts = new int[] {
			armorMaterial.method_7697( class_1304.field_6166 ),
			armorMaterial.method_7697( class_1304.field_6172 ),
			armorMaterial.method_7697( class_1304.field_6174 ),
			armorMaterial.method_7697( class_1304.field_6169 )
		};
		durabilityAmounts = new int[] {
			armorMaterial.method_7696( class_1304.field_6166 ),
			armorMaterial.method_7696( class_1304.field_6172 ),
			armorMaterial.method_7696( class_1304.field_6174 ),
			armorMaterial.method_7696( class_1304.field_6169 )
		};
		enchantability = armorMaterial.method_7699();
		equipSound = armorMaterial.method_7698();
		toughness = armorMaterial.method_7700();
		knockbackResistance = armorMaterial.method_24355();
		// Wrapping the supplier in class_3528 defers building the ingredient until first use,
		// after which the same result is returned.
		repairIngredientSupplier = new class_3528<>( ingredientSupplier );
	}

	@Override
	public int method_7696( class_1304 slot ) {
		// For a slot such as field_6172, the lookup reads the durability captured for that slot
		// from the source material.
		return durabilityAmounts[ slot.method_5927() ];
	}

	@Override
	public int method_7697( class_1304 slot ) {
		return protectionAmounts[ slot.method_5927() ];
	}

	@Override
	public int method_7699() {
		return enchantability;
	}

	@Override
	public class_3414 method_7698() {
		return equipSound;
	}

	@Override
	public class_1856 method_7695() {
		return repairIngredientSupplier.method_15332();
	}

	@Override
	public String method_7694() {
		return name;
	}

	@Override
	public float method_7700() {
		return toughness;
	}

	@Override
	public float method_24355() {
		return knockbackResistance;
	}

}
