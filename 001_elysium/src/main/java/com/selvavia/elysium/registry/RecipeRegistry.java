/*
 * Registers each custom recipe kind twice under one id: its Serializer.INSTANCE in
 * class_2378.field_17598 and its Type.INSTANCE in class_2378.field_17597. Ids are built directly
 * with new class_2960("elysium", path) rather than through Const.getId. Fifteen recipe classes are
 * covered, seven of them cauldron kinds.
 */
package com.selvavia.elysium.registry;

import com.selvavia.elysium.recipe.AltarRecipe;
import com.selvavia.elysium.recipe.AnvilRecipe;
import com.selvavia.elysium.recipe.ApiaryRecipe;
import com.selvavia.elysium.recipe.BarbequeRecipe;
import com.selvavia.elysium.recipe.CookingCauldronRecipe;
import com.selvavia.elysium.recipe.FifthCauldronRecipe;
import com.selvavia.elysium.recipe.FirstCauldronRecipe;
import com.selvavia.elysium.recipe.FourthCauldronRecipe;
import com.selvavia.elysium.recipe.FurnishRecipe;
import com.selvavia.elysium.recipe.OvenRecipe;
import com.selvavia.elysium.recipe.RefiningStationRecipe;
import com.selvavia.elysium.recipe.RepairRecipe;
import com.selvavia.elysium.recipe.SecondCauldronRecipe;
import com.selvavia.elysium.recipe.ThirdCauldronRecipe;
import com.selvavia.elysium.recipe.ZeroCauldronRecipe;

import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class RecipeRegistry {

    /**
     * Every pair below uses one path for both the serializer and the type, so a recipe kind is
     * found under the same id in both registries; changing one path without the other splits them.
     */
    public static void register() {
        // Cauldron
        class_2378.method_10230(class_2378.field_17598, new class_2960("elysium", "0_cauldron"), ZeroCauldronRecipe.Serializer.INSTANCE);
        // The word in the class name maps to a digit prefix: Zero to 0_cauldron, First to
        // 1_cauldron, and so on up to Fifth as 5_cauldron.
        class_2378.method_10230(class_2378.field_17597, new class_2960("elysium", "0_cauldron"), ZeroCauldronRecipe.Type.INSTANCE);

        class_2378.method_10230(class_2378.field_17598, new class_2960("elysium", "1_cauldron"), FirstCauldronRecipe.Serializer.INSTANCE);
        class_2378.method_10230(class_2378.field_17597, new class_2960("elysium", "1_cauldron"), FirstCauldronRecipe.Type.INSTANCE);

        class_2378.method_10230(class_2378.field_17598, new class_2960("elysium", "2_cauldron"), SecondCauldronRecipe.Serializer.INSTANCE);
        class_2378.method_10230(class_2378.field_17597, new class_2960("elysium", "2_cauldron"), SecondCauldronRecipe.Type.INSTANCE);

        class_2378.method_10230(class_2378.field_17598, new class_2960("elysium", "3_cauldron"), ThirdCauldronRecipe.Serializer.INSTANCE);
        class_2378.method_10230(class_2378.field_17597, new class_2960("elysium", "3_cauldron"), ThirdCauldronRecipe.Type.INSTANCE);

        class_2378.method_10230(class_2378.field_17598, new class_2960("elysium", "4_cauldron"), FourthCauldronRecipe.Serializer.INSTANCE);
        class_2378.method_10230(class_2378.field_17597, new class_2960("elysium", "4_cauldron"), FourthCauldronRecipe.Type.INSTANCE);

        class_2378.method_10230(class_2378.field_17598, new class_2960("elysium", "5_cauldron"), FifthCauldronRecipe.Serializer.INSTANCE);
        class_2378.method_10230(class_2378.field_17597, new class_2960("elysium", "5_cauldron"), FifthCauldronRecipe.Type.INSTANCE);

        class_2378.method_10230(class_2378.field_17598, new class_2960("elysium", "cooking_cauldron"), CookingCauldronRecipe.Serializer.INSTANCE);
        // The cooking kind has no digit, so its path is just cooking_cauldron.
        class_2378.method_10230(class_2378.field_17597, new class_2960("elysium", "cooking_cauldron"), CookingCauldronRecipe.Type.INSTANCE);

        // Barbeque
        class_2378.method_10230(class_2378.field_17598, new class_2960("elysium", "0_barbeque"), BarbequeRecipe.Serializer.INSTANCE);
        // The path carries a 0 prefix, 0_barbeque, though it is the only barbeque kind registered
        // here.
        class_2378.method_10230(class_2378.field_17597, new class_2960("elysium", "0_barbeque"), BarbequeRecipe.Type.INSTANCE);

        // Oven
        class_2378.method_10230(class_2378.field_17598, new class_2960("elysium", "oven"), OvenRecipe.Serializer.INSTANCE);
        class_2378.method_10230(class_2378.field_17597, new class_2960("elysium", "oven"), OvenRecipe.Type.INSTANCE);

        // Altar
        class_2378.method_10230(class_2378.field_17598, new class_2960("elysium", "altar"), AltarRecipe.Serializer.INSTANCE);
        // Path altar, taken straight from the class name.
        class_2378.method_10230(class_2378.field_17597, new class_2960("elysium", "altar"), AltarRecipe.Type.INSTANCE);

        // Anvil
        class_2378.method_10230(class_2378.field_17598, new class_2960("elysium", "anvil"), AnvilRecipe.Serializer.INSTANCE);
        // Path anvil, taken straight from the class name.
        class_2378.method_10230(class_2378.field_17597, new class_2960("elysium", "anvil"), AnvilRecipe.Type.INSTANCE);

        // Refining Station
        class_2378.method_10230(class_2378.field_17598, new class_2960("elysium", "refining_station"), RefiningStationRecipe.Serializer.INSTANCE);
        // The path spells out refining_station with an underscore between the two words.
        class_2378.method_10230(class_2378.field_17597, new class_2960("elysium", "refining_station"), RefiningStationRecipe.Type.INSTANCE);

        // Furnish
        class_2378.method_10230(class_2378.field_17598, new class_2960("elysium", "furniture_making"), FurnishRecipe.Serializer.INSTANCE);
        // FurnishRecipe is registered under furniture_making, not a path derived from its class
        // name.
        class_2378.method_10230(class_2378.field_17597, new class_2960("elysium", "furniture_making"), FurnishRecipe.Type.INSTANCE);

        // Grindstone
        class_2378.method_10230(class_2378.field_17598, new class_2960("elysium", "grindstone"), RepairRecipe.Serializer.INSTANCE);
        // RepairRecipe is registered under grindstone, so lookups by id use that path and not
        // repair.
        class_2378.method_10230(class_2378.field_17597, new class_2960("elysium", "grindstone"), RepairRecipe.Type.INSTANCE);

        // Apiary
        class_2378.method_10230(class_2378.field_17598, new class_2960("elysium", "apiary"), ApiaryRecipe.Serializer.INSTANCE);
        // Path apiary, the last pair, with serializer and type sharing it like the rest.
        class_2378.method_10230(class_2378.field_17597, new class_2960("elysium", "apiary"), ApiaryRecipe.Type.INSTANCE);
    }

}
