// Stand-in for Farmer's Delight's CookingPotScreenHandler: the cooking pot's screen.
package com.nhoryzon.mc.farmersdelight.entity.block.screen;

import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1799;

public class CookingPotScreenHandler extends class_1703 {
    public CookingPotScreenHandler(int syncId) {
        super(null, syncId);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        return class_1799.field_8037;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // Always true; the mod checks the player's distance.
        return true;
    }
}
