/*
 * Defines a "cleanser" potion holding one instance of the milk status effect with duration 1.
 * register() adds it to the potion registry and a brewing recipe from class_1847.field_8999 with
 * class_1802.field_8634, then logs.
 */
package com.selvavia.elysium.registry;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.util.Const;

import net.minecraft.class_1293;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1845;
import net.minecraft.class_1847;
import net.minecraft.class_2378;

public class PotionRegistry {
	public static final class_1842 CLEANSER = new class_1842(
			"cleanser",
			new class_1293(
					StatusEffectRegistry.MILK_STATUS_EFFECT,
					1
			)
	);

	public static void register() {
		class_2378.method_10230(class_2378.field_11143, Const.getId("cleanser"), CLEANSER);
		class_1845.method_8074(
				class_1847.field_8999,
				class_1802.field_8634,
				CLEANSER
		);
		Elysium.LOGGER.info("[Elysium] Registered potions");
	}

}
