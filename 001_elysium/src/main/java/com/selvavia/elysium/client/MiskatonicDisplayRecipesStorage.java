/*
 * Keeps a weakly keyed map from OctagramDisplay objects to class_2960 recipe ids, so code that
 * holds only a display can get its id back through store and get. An entry disappears once its
 * display is no longer strongly referenced. langfyMiskRecipes separately capitalizes the last
 * underscore-separated part of a name.
 */
package com.selvavia.elysium.client;

import com.miskatonicmysteries.client.compat.rei.category.OctagramRiteCategory;

import java.util.Map;
import java.util.WeakHashMap;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

/**
 * A bridge between REI displays and MISK's recipe IDs
 */
@Environment(EnvType.CLIENT)
public class MiskatonicDisplayRecipesStorage {
    private static final Map<OctagramRiteCategory.OctagramDisplay, class_2960> RECIPE_MISK_IDS = new WeakHashMap<>();

    public static void store(OctagramRiteCategory.OctagramDisplay display, class_2960 recipeID) {
        RECIPE_MISK_IDS.put(display, recipeID);
    }

    public static class_2960 get(OctagramRiteCategory.OctagramDisplay display) {
        return RECIPE_MISK_IDS.get(display);
    }

    public static String langfyMiskRecipes(String name) {
        // With no underscore, lastIndexOf gives -1 and the whole name is kept; "a_b_summon"
        // becomes "summon" and then "Summon".
        name = name.substring(name.lastIndexOf('_') + 1);
        String first = String.valueOf(name.charAt(0));
        name = name.replaceFirst(first, first.toUpperCase());
        return name;
    }
}
