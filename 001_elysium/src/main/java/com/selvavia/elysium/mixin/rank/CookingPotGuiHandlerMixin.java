/*
 * Overrides shift-click transfer in the Bakery cooking pot handler so that handler slot 0 moves
 * nothing.
 */
package com.selvavia.elysium.mixin.rank;

import de.cristelknight.doapi.client.recipebook.handler.AbstractRecipeBookGUIScreenHandler;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_3913;
import net.minecraft.class_3917;

import org.spongepowered.asm.mixin.Mixin;

import satisfy.bakery.client.gui.handler.CookingPotGuiHandler;

@Mixin(CookingPotGuiHandler.class)
public abstract class CookingPotGuiHandlerMixin extends AbstractRecipeBookGUIScreenHandler {
    protected CookingPotGuiHandlerMixin(class_3917<?> screenHandler, int syncId, int inputSlots, class_1661 playerInventory, class_1263 inventory, class_3913 propertyDelegate) {
        super(screenHandler, syncId, inputSlots, playerInventory, inventory, propertyDelegate);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int invSlot) {
        // Returning the empty stack for index 0 stops quick-move from that slot. Every other index
        // goes through the inherited transfer unchanged.
        if (invSlot == 0) {
            return class_1799.field_8037;
        }
        return super.method_7601(player, invSlot);
    }
}
