// Stand-in for Farmer's Delight's CookingPotResultSlot: the cooking pot's output slot.
package com.nhoryzon.mc.farmersdelight.entity.block.inventory.slot;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

public class CookingPotResultSlot extends class_1735 {
    /**
     * The stub ignores player; Farmer's Delight stores it.
     */
    public CookingPotResultSlot(class_1657 player, class_1263 inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        return false;
    }
}
