/*
 * Replaces the stove's craft step. It adds the recipe output to slot 0, then takes items from
 * input slots 1 to 3 for the ingredients they match. The invokers expose the stove's own canCraft,
 * getStack and setStack, which craft calls in that order.
 */
package com.selvavia.elysium.mixin.other;

import java.util.ArrayList;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_2371;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.gen.Invoker;

import satisfy.bakery.entity.StoveBlockEntity;
import satisfy.bakery.recipe.StoveRecipe;

@Mixin(StoveBlockEntity.class)
public abstract class StoveBlockEntityMixin {

    @Invoker(value = "canCraft")
    abstract public boolean callcanCraft(StoveRecipe recipe);

    @Invoker(value = "getStack")
    abstract public class_1799 callgetStack(int slot);

    @Invoker(value = "setStack")
    abstract public void callsetStack(int slot, class_1799 stack);

    // Puts the result into slot 0 and consumes one item per matched ingredient from slots 1-3
    @Overwrite(remap = false)
    protected void craft(StoveRecipe recipe) {
        // Nothing happens when the recipe is null or canCraft rejects it.
        if (recipe != null && callcanCraft(recipe)) {
            class_1799 recipeOutput = recipe.method_8110();
            class_1799 outputSlotStack = callgetStack(0);
            if (outputSlotStack.method_7960()) {
                // A copy is stored, so later growth of slot 0 never changes the recipe's own
                // output stack.
                callsetStack(0, recipeOutput.method_7972()); // set output stack if empty
            } else if (outputSlotStack.method_31574(recipeOutput.method_7909())) {
                // If slot 0 holds a different item, the output is neither placed nor added, but
                // the ingredients below are still consumed.
                outputSlotStack.method_7933(recipeOutput.method_7947()); //increment output if set
            }

            class_2371<class_1856> ingredients = recipe.method_8117();
            // This list records the ingredient indices already consumed, so each ingredient takes
            // one item at most. For example, with ingredients [flour, sugar] and flour in slots 1
            // and 2, only slot 1 loses a flour. A single slot that matches two unused ingredients
            // loses two items.
            ArrayList<Integer> l = new ArrayList<>();
            for (int i = 1 ; i < 4 ; i++) {
                for (int j = 0 ; j < ingredients.size() ; j++) {
                    if (ingredients.get(j).method_8093(callgetStack(i)) && !l.contains(j)) {
                        callgetStack(i).method_7934(1);
                        l.add(j);
                    }
                }
            }
        }
    }

}
