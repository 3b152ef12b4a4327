/*
 * Hooks the Chipped menu's result setup so that, just before content updates are sent, the damage
 * value of a damaged input is copied onto the stack in the result slot.
 */
package com.selvavia.elysium.mixin.rank;

import earth.terrarium.chipped.common.menu.ChippedMenu;
import earth.terrarium.chipped.common.recipe.ChippedRecipe;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_1703;
import net.minecraft.class_1731;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3915;
import net.minecraft.class_3917;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ChippedMenu.class)
public abstract class ChippedMenuMixin extends class_1703 {

    /**
     * These are shadowed members of ChippedMenu. Only inputSlot and resultSlot are used in this
     * mixin.
     */
    @Shadow @Final private class_1731 resultContainer;
    @Shadow @Final class_1735 inputSlot;
    @Shadow private ChippedRecipe recipe;
    @Shadow private Supplier<List<class_1799>> results;
    @Shadow @Final private class_3915 selectedRecipeIndex;
    @Shadow @Final class_1735 resultSlot;

    @Shadow protected abstract boolean isValidRecipeIndex(int recipeIndex);

    protected ChippedMenuMixin(@Nullable class_3917<?> type, int syncId) {
        super(type, syncId);
    }

    // Carries the input item's damage over to the result
    @Inject(method = "setupResultSlot", at = @At(value = "INVOKE", target = "Learth/terrarium/chipped/common/menu/ChippedMenu;sendContentUpdates()V"))
    private void setupResultSlot(CallbackInfo ci) {
        // An input with damage 0 leaves the result untouched. An input with damage 40 gives a
        // result whose damage is set to 40, whatever damage the result had before.
        if (inputSlot.method_7677().method_7919() > 0) {
            final class_1799 out = resultSlot.method_7677();
            out.method_7974(inputSlot.method_7677().method_7919());
            // The changed stack is written back through the slot before sendContentUpdates runs,
            // which is why the injection sits at that call.
            resultSlot.method_7673(out);
        }
    }
}
