/*
 * Turns a FurnishRecipe into a BasicDisplay for the recipe viewer. There is one input entry per
 * ingredient from method_8117, in order, and one output entry holding the stack from method_8110.
 * Unlike the cauldron displays, getCategoryIdentifier returns FurnishCategory.FURNISH_CATEGORY.
 */
package com.selvavia.elysium.screen.furnish;

import com.selvavia.elysium.recipe.FurnishRecipe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.shedaniel.rei.api.common.category.CategoryIdentifier;
import me.shedaniel.rei.api.common.display.basic.BasicDisplay;
import me.shedaniel.rei.api.common.entry.EntryIngredient;
import me.shedaniel.rei.api.common.util.EntryIngredients;
import me.shedaniel.rei.api.common.util.EntryStacks;

import net.minecraft.class_1856;

public class FurnishDisplay extends BasicDisplay {
    /**
     * The lists reach BasicDisplay as given, with no size check.
     */
    public FurnishDisplay(List<EntryIngredient> inputs, List<EntryIngredient>  outputs) {
        super(inputs, outputs);
    }

    /**
     * There is always exactly one output entry with one stack, held in an unmodifiable List.of
     * list.
     */
    public FurnishDisplay(FurnishRecipe recipe) {
        super(
                getInputList(recipe),
                List.of(EntryIngredient.of(EntryStacks.of(recipe.method_8110())))
        );
    }
    /**
     * An empty list is returned for null. Otherwise there is one entry per ingredient, in order,
     * so three ingredients give indices 0 to 2.
     */
    private static List<EntryIngredient> getInputList(FurnishRecipe recipe) {
        if (recipe == null)
            return Collections.emptyList();

            List<EntryIngredient> list = new ArrayList<>();
            for (class_1856 input : recipe.method_8117()) {
            list.add(EntryIngredients.ofIngredient(input));
        }
            return list;
    }
    @Override
    public CategoryIdentifier<?> getCategoryIdentifier() {
            return FurnishCategory.FURNISH_CATEGORY;
    }
}
