// Stand-in for Brewin' and Chewin's KegResultSlot: the keg's output slot.
package dev.sterner.brewinandchewin.common.block.screen;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

public class KegResultSlot extends class_1735 {
    public KegResultSlot(class_1657 player, class_1263 inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        return false;
    }
}
