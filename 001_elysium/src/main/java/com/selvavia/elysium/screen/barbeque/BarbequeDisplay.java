/*
 * Turns a BarbequeRecipe into an REI display. The recipe constructor takes its inputs from
 * getInputList and wraps recipe.method_8110() as the lone output entry. getCategoryIdentifier
 * returns BarbequeCategory.BARBEQUE, which ties each display to that identifier.
 */
package com.selvavia.elysium.screen.barbeque;

import com.selvavia.elysium.recipe.BarbequeRecipe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.shedaniel.rei.api.common.category.CategoryIdentifier;
import me.shedaniel.rei.api.common.display.basic.BasicDisplay;
import me.shedaniel.rei.api.common.entry.EntryIngredient;
import me.shedaniel.rei.api.common.util.EntryIngredients;
import me.shedaniel.rei.api.common.util.EntryStacks;

import net.minecraft.class_1856;

/**
 * REI display for barbeque recipes, with one input entry per recipe ingredient and a single
 * output entry.
 */
public class BarbequeDisplay extends BasicDisplay {

    /**
     * Takes ready-built input and output lists as given, for callers that already hold entries.
     */
    public BarbequeDisplay(List<EntryIngredient> inputs, List<EntryIngredient> outputs) {
        super(inputs, outputs);
    }

    public BarbequeDisplay(BarbequeRecipe recipe) {
        super(getInputList(recipe), List.of(EntryIngredient.of(EntryStacks.of(recipe.method_8110()))));
    }

    private static List<EntryIngredient> getInputList(BarbequeRecipe recipe) {
        // A null recipe gives an empty input list here.
        if(recipe == null) return Collections.emptyList();

        List<EntryIngredient> list = new ArrayList<>();
        // Walks method_8117 in order, so entry i matches ingredient i; a recipe with three
        // ingredients yields a three-entry list.
        for(class_1856 input : recipe.method_8117()) {
            list.add(EntryIngredients.ofIngredient(input)); // add the item input
        }

        return list;
    }

    /**
     * Ties this display to BarbequeCategory.BARBEQUE.
     */
    @Override
    public CategoryIdentifier<?> getCategoryIdentifier() {
        return BarbequeCategory.BARBEQUE;
    }
}
