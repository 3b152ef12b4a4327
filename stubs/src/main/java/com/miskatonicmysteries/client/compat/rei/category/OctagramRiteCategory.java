// Stand-in for Miskatonic Mysteries' REI category of octagram rites, with its display.
package com.miskatonicmysteries.client.compat.rei.category;

import com.miskatonicmysteries.common.feature.recipe.RiteRecipe;

public class OctagramRiteCategory {
    public static class OctagramDisplay {
        public OctagramDisplay(RiteRecipe recipe) {
        }
    }
}
