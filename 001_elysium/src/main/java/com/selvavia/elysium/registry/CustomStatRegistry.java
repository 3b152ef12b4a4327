/*
 * Registers the identifier elysium:bow_damage in class_2378.field_11158, then hands it, with
 * class_3446.field_16975, to class_3468.field_15419.method_14955.
 */
package com.selvavia.elysium.registry;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3446;
import net.minecraft.class_3468;

public class CustomStatRegistry {
	public static final class_2960 BOW_DAMAGE = new class_2960("elysium", "bow_damage");

	public static void register() {
		class_2378.method_10226(class_2378.field_11158, "bow_damage", BOW_DAMAGE);
		class_3468.field_15419.method_14955(BOW_DAMAGE, class_3446.field_16975);
	}
}
