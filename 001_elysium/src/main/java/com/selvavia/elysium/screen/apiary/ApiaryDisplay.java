/*
 * Wraps an ApiaryRecipe as a BasicDisplay, with one input entry per ingredient and the output
 * entries built from recipe.getOutputs(). Its category identifier ties it to ApiaryCategory, whose
 * layout reads two inputs and two outputs by index.
 */
package com.selvavia.elysium.screen.apiary;

import com.selvavia.elysium.recipe.ApiaryRecipe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.shedaniel.rei.api.common.category.CategoryIdentifier;
import me.shedaniel.rei.api.common.display.basic.BasicDisplay;
import me.shedaniel.rei.api.common.entry.EntryIngredient;
import me.shedaniel.rei.api.common.util.EntryIngredients;

import net.minecraft.class_1856;

public class ApiaryDisplay extends BasicDisplay {
    /**
     * Passes the lists straight to BasicDisplay, and ApiaryCategory later reads indices 0 and 1 of
     * each, so callers must supply at least two of both.
     */
    public ApiaryDisplay(List<EntryIngredient> inputs, List<EntryIngredient>  outputs) {
        super(inputs, outputs);
    }

    public ApiaryDisplay(ApiaryRecipe recipe) {
        super(getInputList(recipe), EntryIngredients.ofIngredients(recipe.getOutputs()));
    }

    /**
     * Keeps the order method_8117 yields, so input indices 0 and 1 in ApiaryCategory follow the
     * ingredient order. A null recipe gives an empty list.
     */
    private static List<EntryIngredient> getInputList(ApiaryRecipe recipe) {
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
        return ApiaryCategory.APIARY;
    }
}
