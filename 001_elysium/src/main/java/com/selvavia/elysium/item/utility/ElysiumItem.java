/*
 * Base item for the mod. defaultSettings() returns fresh settings already placed in
 * ItemRegistry.ELYSIUM_GROUP, for subclasses to extend.
 */
package com.selvavia.elysium.item.utility;

import com.selvavia.elysium.registry.ItemRegistry;

import net.minecraft.class_1792;

public class ElysiumItem extends class_1792 {
	public ElysiumItem( class_1792.class_1793 settings ) {
		super(settings);
	}

	public ElysiumItem() {
		super(defaultSettings());
	}

	public static class_1792.class_1793 defaultSettings() {
		return new class_1792.class_1793().method_7892(ItemRegistry.ELYSIUM_GROUP);
	}
}
