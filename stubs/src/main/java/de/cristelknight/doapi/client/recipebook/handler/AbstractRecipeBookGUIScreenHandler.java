// Stand-in for DoApi's AbstractRecipeBookGUIScreenHandler: a block screen with a recipe book, its inventory and properties.
package de.cristelknight.doapi.client.recipebook.handler;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_3913;
import net.minecraft.class_3917;

public abstract class AbstractRecipeBookGUIScreenHandler extends class_1703 {
    protected final class_1263 inventory;
    protected final class_3913 propertyDelegate;
    protected final int inputSlots;

    public AbstractRecipeBookGUIScreenHandler(class_3917<?> screenHandler, int syncId, int inputSlots, class_1661 playerInventory, class_1263 inventory, class_3913 propertyDelegate) {
        super(screenHandler, syncId);
        this.inputSlots = inputSlots;
        this.inventory = inventory;
        this.propertyDelegate = propertyDelegate;
    }

    /**
     * Shift-clicking moves nothing in this stub because it always returns the empty stack, while
     * DoApi moves the clicked stack between the block's slots and the player's.
     */
    @Override
    public class_1799 method_7601(class_1657 player, int invSlot) {
        return class_1799.field_8037;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return inventory.method_5443(player);
    }
}
