package com.selvavia.elysium.item.utility;

/**
 * Admin item with no behaviour of its own yet.
 */
public class RecipeLockItem extends ElysiumItem {

	public RecipeLockItem() {
		super(ElysiumItem.defaultSettings().method_7889(1));
	}
}
