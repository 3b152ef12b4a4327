// Stand-in for Brewin' and Chewin's KegBlockScreenHandler: the keg's screen.
package dev.sterner.brewinandchewin.common.block.screen;

import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1799;

public class KegBlockScreenHandler extends class_1703 {
    public KegBlockScreenHandler(int syncId) {
        super(null, syncId);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        // Shift-clicking moves nothing in this stub; the real keg screen transfers the stack.
        return class_1799.field_8037;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }
}
