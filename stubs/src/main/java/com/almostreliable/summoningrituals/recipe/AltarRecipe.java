// Stand-in for Summoning Rituals' AltarRecipe: a ritual and its outputs.
package com.almostreliable.summoningrituals.recipe;

import com.almostreliable.summoningrituals.recipe.component.RecipeOutputs;
import net.minecraft.class_1799;

public class AltarRecipe {
    private final RecipeOutputs outputs;

    public AltarRecipe(RecipeOutputs outputs) {
        this.outputs = outputs;
    }

    public RecipeOutputs getOutputs() {
        return outputs;
    }

    public class_1799 method_8110() {
        return outputs == null ? class_1799.field_8037 : outputs.first();
    }
}
