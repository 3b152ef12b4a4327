// Stand-in for Miskatonic Mysteries' RiteRecipe: a rite's recipe, by id.
package com.miskatonicmysteries.common.feature.recipe;

import net.minecraft.class_2960;

public class RiteRecipe {
    public final class_2960 id;

    public RiteRecipe(class_2960 id) {
        this.id = id;
    }
}
