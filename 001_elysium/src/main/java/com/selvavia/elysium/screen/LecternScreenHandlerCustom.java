/*
 * Handles lectern button ids. Ids from 100 up jump to page id minus 100, while 1 and 2 step one
 * page back or forward from the value in property 0. Id 3 removes the book only when pick is true,
 * adding it to the player's inventory or passing it to method_7328 if that fails.
 */
package com.selvavia.elysium.screen;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3913;
import net.minecraft.class_3916;

public class LecternScreenHandlerCustom extends class_3916 {

	private final class_1263 inventory;
	private final class_3913 propertyDelegate;
	private final boolean pick;
	public LecternScreenHandlerCustom(int syncId, class_1263 inventory, class_3913 propertyDelegate, boolean pick) {
		super(syncId, inventory, propertyDelegate);
		this.inventory = inventory;
		this.propertyDelegate = propertyDelegate;
		this.pick = pick;
	}

	public boolean method_7604(class_1657 player, int id) {
		// Example: id 105 sets property 0 to 5.
		if (id >= 100) {
			int i = id - 100;
			this.method_7606(0, i);
			return true;
		} else {
			switch (id) {
				case 1:
					int i = this.propertyDelegate.method_17390(0);
					this.method_7606(0, i - 1);
					return true;
				case 2:
					i = this.propertyDelegate.method_17390(0);
					this.method_7606(0, i + 1);
					return true;
				case 3:
					// Returns false when player.method_7294() is false. When pick is false, case 3
					// falls through to default, which also returns false.
					if (!player.method_7294()) {
						return false;
					} else if (this.pick) {
						class_1799 itemStack = this.inventory.method_5441(0);
						this.inventory.method_5431();
						if (!player.method_31548().method_7394(itemStack)) {
							player.method_7328(itemStack, false);
						}

						return true;
					}

				default:
					return false;
			}
		}
	}
}
