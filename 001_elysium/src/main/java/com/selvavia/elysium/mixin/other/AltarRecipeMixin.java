/*
 * Adds a setter for AltarRecipe's outputs field so other code can replace a recipe's results after
 * it is built; @Mutable lets the accessor write the field even if it is declared final.
 */
package com.selvavia.elysium.mixin.other;

import com.almostreliable.summoningrituals.recipe.AltarRecipe;
import com.almostreliable.summoningrituals.recipe.component.RecipeOutputs;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(AltarRecipe.class)
public interface AltarRecipeMixin {
    @Mutable
    @Accessor("outputs")
    void setOutputs(RecipeOutputs outputs);
}
