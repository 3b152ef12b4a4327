// Stand-in for Expanded Delight's ResultSlot: the juicer's output slot.
package com.ianm1647.expandeddelight.util.inventory.screen.slot;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

public class ResultSlot extends class_1735 {
    public ResultSlot(class_1657 player, class_1263 inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        return false;
    }
}
