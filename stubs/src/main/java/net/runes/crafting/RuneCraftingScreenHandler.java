// Stand-in for Runes' RuneCraftingScreenHandler: the rune crafting altar's screen.
package net.runes.crafting;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_3914;
import net.minecraft.class_4861;

public class RuneCraftingScreenHandler extends class_4861 {
    private RuneCraftingRecipe currentRecipe;

    public RuneCraftingScreenHandler(int syncId, class_1661 playerInventory, class_3914 context) {
        super(null, syncId, playerInventory, context);
    }

    @Override
    protected boolean method_24927(class_1657 player, boolean present) {
        // Always false: nothing here sets currentRecipe, unlike the mod.
        return currentRecipe != null;
    }

    @Override
    protected void method_24923(class_1657 player, class_1799 stack) {
    }
}
