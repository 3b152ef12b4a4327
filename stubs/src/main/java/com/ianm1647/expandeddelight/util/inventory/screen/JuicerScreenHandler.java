// Stand-in for Expanded Delight's JuicerScreenHandler: the juicer's screen.
package com.ianm1647.expandeddelight.util.inventory.screen;

import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1799;

public class JuicerScreenHandler extends class_1703 {
    public JuicerScreenHandler(int syncId) {
        super(null, syncId);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int invSlot) {
        // Shift-clicking moves nothing in this stub, unlike Expanded Delight's juicer screen.
        return class_1799.field_8037;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }
}
