/*
 * Defines a "0_cauldron" recipe that stores an id, an output stack and a list of input stacks, and
 * returns its own Type and Serializer singletons. From JSON, all ingredients except the last fill
 * slots from 0 upward within a seven-slot list, and the last one is always put in slot 6. The
 * network format is the input count, each stored input stack, then the output. method_8122 reads
 * the values back in the same order.
 */
package com.selvavia.elysium.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.class_1277;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_1865;
import net.minecraft.class_1869;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3518;
import net.minecraft.class_3956;

public class ZeroCauldronRecipe implements class_1860<class_1277> {
    private final class_2960 id;
    private final class_1799 output;
    /**
     * Input stacks in slot order. When read from JSON there are exactly seven, with empty stacks
     * in slots the JSON did not fill.
     */
    private final List<class_1799> recipeItems;

    public ZeroCauldronRecipe(class_2960 id, List<class_1799> ingredients, class_1799 itemStack) {
        this.id = id;
        this.output = itemStack;
        this.recipeItems = ingredients;
    }

    @Override
    public boolean method_8115(class_1277 inventory, class_1937 world) {

        if(world.method_8608()){
            return false;
        }
        return false;
    }

    /**
     * Turns each stored stack into its own ingredient, in the same order, so empty slots are
     * included.
     */
    public class_2371<class_1856> method_8117(){
        class_2371<class_1856> list = class_2371.method_37434(this.recipeItems.size());

        for(class_1799 itemStack : recipeItems){
            list.add(class_1856.method_8101(itemStack));
        }

        return list;
    }

    @Override
    public class_1799 method_8116(class_1277 inventory) {
        // method_8110 already returns a copy, so the stored output stays untouched.
        return this.method_8110().method_7972();
    }

    @Override
    public boolean method_8113(int width, int height) {
        return true;
    }

    @Override
    public class_1799 method_8110() {
        return this.output.method_7972();
    }

    @Override
    public class_2960 method_8114() {
        return id;
    }

    @Override
    public class_1865<?> method_8119() {
        return ZeroCauldronRecipe.Serializer.INSTANCE;
    }

    @Override
    public class_3956<?> method_17716() {
        return ZeroCauldronRecipe.Type.INSTANCE;
    }

    public static class Type implements class_3956<ZeroCauldronRecipe>{
        public static final ZeroCauldronRecipe.Type INSTANCE = new ZeroCauldronRecipe.Type();
        public static final String ID = "0_cauldron";
    }

    public static class Serializer implements class_1865<ZeroCauldronRecipe> {
        public static final ZeroCauldronRecipe.Serializer INSTANCE = new ZeroCauldronRecipe.Serializer();
        public static final String ID = "0_cauldron";

        @Override
        public ZeroCauldronRecipe method_8121(class_2960 id, JsonObject json) {
            final var output = class_1869.method_35228(class_3518.method_15296(json, "output"));

            JsonArray ingredients = class_3518.method_15261(json, "ingredients");
            // Seven slots initialised to the empty stack.
            final var inputs = class_2371.method_10213(7, class_1799.field_8037);

            for (int i = 0; i < ingredients.size(); i++) {
                // The last entry is sent to slot 6 unless it is the seventh entry. Five entries A
                // to E give [A, B, C, D, empty, empty, E]. A lone entry leaves slot 0 empty and
                // sits in slot 6. More than seven entries throw an index error.
                if((i+1 == ingredients.size())&&(i+1 != inputs.size())){
                    inputs.set(inputs.size()-1, class_1869.method_35228(ingredients.get(i).getAsJsonObject()));
                }else {
                    inputs.set(i, class_1869.method_35228(ingredients.get(i).getAsJsonObject()));
                }
            }

            return new ZeroCauldronRecipe(id, inputs, output);
        }

        @Override
        public ZeroCauldronRecipe method_8122(class_2960 id, class_2540 buf) {
            // The leading count sizes the list, then each slot is overwritten by the next stack
            // read.
            final var inputs = class_2371.method_10213(buf.method_10816(), class_1799.field_8037);
            inputs.replaceAll(ignored -> buf.method_10819());

            // The output comes after the inputs in the buffer.
            final var output = buf.method_10819();
            return new ZeroCauldronRecipe(id, inputs, output);
        }

        @Override
        public void method_8124(class_2540 buf, ZeroCauldronRecipe recipe) {
            // Count first, then inputs, then output: the order method_8122 expects.
            buf.method_10804(recipe.recipeItems.size());

            for(class_1799 itemStack : recipe.recipeItems){
                buf.method_10793(itemStack.method_7972());
            }
            buf.method_10793(recipe.method_8110());
        }
    }
}
