/*
 * Sets up fuel values when given the client. Every registered item is first registered as fuel
 * with 0, and then four items get explicit burn times.
 */
package com.selvavia.elysium.event;

import dev.architectury.registry.fuel.FuelRegistry;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public class FuelEvent {
	public static void register(class_310 minecraftClient) {
		// Reset the burn time of every item before assigning the custom ones
		for (class_1792 i : class_2378.field_11142.method_10220().toList()) {
			FuelRegistry.register(0, i);
		}

		// These values scale against each other: 400, 3200, 6400 and 9600 form a 1:8:16:24 ratio.
		class_1802.field_8713.kjs$setBurnTime(3200);
		class_1802.field_8665.kjs$setBurnTime(400);

		// The two entries below are looked up by their string id rather than by a field, so they
		// depend on those ids being registered.
		class_2378.field_11142.method_10223(new class_2960("byg:anthracite"))
			.kjs$setBurnTime(6400);

		class_2378.field_11142.method_10223(new class_2960("elysium:fire_stone"))
			.kjs$setBurnTime(9600);
	}
}
