/*
 * An item subclass whose static lookups, getQuiverData and getQuiver, return null for every input,
 * so callers must handle null. The nested Data interface declares a single consumeArrow action.
 */
package com.selvavia.elysium.util;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

public class QuiverItem extends class_1792 {
	public QuiverItem(class_1792.class_1793 settings) {
		super(settings);
	}

	public static QuiverItem.Data getQuiverData(class_1799 stack) {
		return null;
	}

	public static class_1799 getQuiver(class_1309 entity) {
		return null;
	}

	public interface Data {
		void consumeArrow();
	}
}
