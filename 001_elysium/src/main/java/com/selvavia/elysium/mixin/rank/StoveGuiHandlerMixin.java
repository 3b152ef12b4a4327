/*
 * Mixes into the stove screen handler so that shift-click transfers out of the output slot move
 * nothing, while every other slot keeps the inherited behaviour.
 */
package com.selvavia.elysium.mixin.rank;

import de.cristelknight.doapi.client.recipebook.handler.AbstractRecipeBookGUIScreenHandler;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_3913;
import net.minecraft.class_3917;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import satisfy.bakery.client.gui.handler.StoveGuiHandler;

/**
 * Disable default taking
 * */
@Mixin(StoveGuiHandler.class)
public abstract class StoveGuiHandlerMixin extends AbstractRecipeBookGUIScreenHandler
{
    @Shadow @Final public static int OUTPUT_SLOT;

    protected StoveGuiHandlerMixin(class_3917<?> screenHandler, int syncId, int inputSlots, class_1661 playerInventory, class_1263 inventory, class_3913 propertyDelegate) {
        super(screenHandler, syncId, inputSlots, playerInventory, inventory, propertyDelegate);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int invSlot) {
        // Returning the empty stack for OUTPUT_SLOT stops this path from moving the output
        // anywhere; any other index falls through to the superclass transfer.
        if (invSlot == OUTPUT_SLOT)
            return class_1799.field_8037;
        return super.method_7601(player, invSlot);
    }
}
