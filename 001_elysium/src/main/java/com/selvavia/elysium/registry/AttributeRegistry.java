/*
 * Holds twelve static class_1320 instances. Each is built once at class load as a class_1329 from
 * a key string and three numbers, then passed through method_26829(true). register() hands each
 * one to the class_2378.field_23781 registry under an id from Const.getId. The fields exist as
 * soon as the class is touched but are registered only when register() runs, so it has to be
 * called before anything looks them up by id.
 */
package com.selvavia.elysium.registry;

import com.selvavia.elysium.util.Const;

import net.minecraft.class_1320;
import net.minecraft.class_1329;
import net.minecraft.class_2378;

public class AttributeRegistry {

	/**
	 * The key string and the registry id are set separately. This field's key is
	 * attribute.elysium.name.generic.critical_chance, while register() gives it the id
	 * generic.critical_chance, so renaming one does not change the other.
	 */
	public static final class_1320 GENERIC_CRITICAL_CHANCE = new class_1329("attribute.elysium.name.generic.critical_chance", 0.2, 0, 1).method_26829(true);
	public static final class_1320 GENERIC_CRITICAL_DAMAGE = new class_1329("attribute.elysium.name.generic.critical_damage", 0.5, 0, 1).method_26829(true);

	public static final class_1320 GENERIC_DURABILITY = new class_1329("attribute.elysium.name.generic.durability", 0.0, 0, 5000).method_26829(true);

	/**
	 * Here the key keeps the generic. segment, but register() uses the id spell_power without it.
	 * QUICK_CHARGE follows the same pattern, so an id can't be assumed to equal the key's suffix.
	 */
	public static final class_1320 SPELL_POWER = new class_1329("attribute.elysium.name.generic.spell_power", 0.0, 0, 5).method_26829(true);

	public static final class_1320 QUICK_CHARGE = new class_1329("attribute.elysium.name.generic.quick_charge", 0.0, 0, 1).method_26829(true);

	public static final class_1320 RANGED_CRITICAL_CHANCE = new class_1329("attribute.elysium.name.ranged_critical_chance", 0.2, 0, 1).method_26829(true);
	public static final class_1320 RANGED_CRITICAL_DAMAGE = new class_1329("attribute.elysium.name.ranged_critical_damage", 0.5, 0, 1).method_26829(true);

	public static final class_1320 KNOCKBACK_PUNCH = new class_1329("attribute.elysium.name.knockback_punch", 0.0, 0, 1).method_26829(true);
	public static final class_1320 MAGIC_RESIST = new class_1329("attribute.elysium.name.magic_resist", 0.0, 0, 1).method_26829(true);
	public static final class_1320 DIG_SPEED = new class_1329("attribute.elysium.name.dig_speed", 0.0, 0, 10).method_26829(true);
	public static final class_1320 ARMOR_UNBREAKING = new class_1329("attribute.elysium.name.armor_unbreaking", 0.0, 0, 1).method_26829(true);
	public static final class_1320 SPELL_MALUS = new class_1329("attribute.elysium.name.spell_malus", 0.0, 0, 1).method_26829(true);

	/**
	 * Registers the exact instances held in the fields, so code that reads a field and code that
	 * looks the attribute up by id reach one object. Each of the twelve ids appears once, and no
	 * call depends on an earlier one.
	 */
	public static void register() {
		class_2378.method_10230(class_2378.field_23781, Const.getId("generic.critical_chance"), GENERIC_CRITICAL_CHANCE);
		class_2378.method_10230(class_2378.field_23781, Const.getId("generic.critical_damage"), GENERIC_CRITICAL_DAMAGE);
		class_2378.method_10230(class_2378.field_23781, Const.getId("generic.durability"), GENERIC_DURABILITY);
		class_2378.method_10230(class_2378.field_23781, Const.getId("spell_power"), SPELL_POWER);
		class_2378.method_10230(class_2378.field_23781, Const.getId("quick_charge"), QUICK_CHARGE);
		class_2378.method_10230(class_2378.field_23781, Const.getId("ranged_critical_chance"), RANGED_CRITICAL_CHANCE);
		class_2378.method_10230(class_2378.field_23781, Const.getId("ranged_critical_damage"), RANGED_CRITICAL_DAMAGE);
		class_2378.method_10230(class_2378.field_23781, Const.getId("knockback_punch"), KNOCKBACK_PUNCH);
		class_2378.method_10230(class_2378.field_23781, Const.getId("magic_resist"), MAGIC_RESIST);
		class_2378.method_10230(class_2378.field_23781, Const.getId("dig_speed"), DIG_SPEED);
		class_2378.method_10230(class_2378.field_23781, Const.getId("armor_unbreaking"), ARMOR_UNBREAKING);
		class_2378.method_10230(class_2378.field_23781, Const.getId("spell_malus"), SPELL_MALUS);
	}

}
