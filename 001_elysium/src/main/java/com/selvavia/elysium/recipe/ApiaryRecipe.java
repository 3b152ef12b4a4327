/*
 * Defines the "apiary" recipe, which holds a list of ingredient stacks and a list of output stacks
 * instead of a single result. The standard single-output accessors report the empty stack, so the
 * outputs are reached through getOutputs as ingredients. Matching always fails. JSON loading pads
 * both lists to seven slots, and the packet format writes and reads a count before each list,
 * ingredients first.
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

public class ApiaryRecipe  implements class_1860<class_1277> {
    /**
     * Holds exactly seven stacks when loaded from JSON, with unused slots padded with empty
     * stacks.
     */
    private final List<class_1799> output;

    private final List<class_1799> recipeItems;
    private final class_2960 id;
    public ApiaryRecipe( class_2960 id, List<class_1799>  ingredients, List<class_1799> itemStack) {
        this.id = id;
        this.output = itemStack;
        this.recipeItems = ingredients;
    }

    @Override
    public boolean method_8115(class_1277 inventory, class_1937 world) {
        // Both branches return false, on client and server alike.
        if(world.method_8608()) {
            return false;
        }

        return false;
    }

    @Override
    public class_2371<class_1856> method_8117() {
        class_2371<class_1856> list = class_2371.method_37434(this.recipeItems.size());
        for (class_1799 itemStack : this.recipeItems) {
            list.add(class_1856.method_8101(itemStack));
        }
        return list;
    }

    /**
     * Uses the same conversion as method_8117, but over the outputs, padding included. A recipe
     * loaded from JSON with two outputs yields seven entries, five of them empty.
     */
    public class_2371<class_1856> getOutputs() {
        class_2371<class_1856> list = class_2371.method_37434(this.output.size());
        for (class_1799 itemStack : this.output) {
            list.add(class_1856.method_8101(itemStack));
        }
        return list;
    }


    @Override
    public class_1799 method_8116(class_1277 inventory) {
        // Always yields an empty stack, since method_8110 returns the empty stack.
        return method_8110().method_7972();
    }

    @Override
    public boolean method_8113(int width, int height) {
        return true;
    }

    @Override
    public class_1799 method_8110() {
        // A single stack cannot represent the output list, so the empty stack is reported; the
        // list is only reachable through getOutputs.
        return class_1799.field_8037;
    }

    @Override
    public class_2960 method_8114() {
        return this.id;
    }

    @Override
    public class_1865<?> method_8119() {
        return Serializer.INSTANCE;
    }

    @Override
    public class_3956<?> method_17716() {
        return Type.INSTANCE;
    }

    public static class Type implements class_3956<ApiaryRecipe>{
        public static final Type INSTANCE = new Type();
        public static final String ID = "apiary";
    }

    public static class Serializer implements class_1865<ApiaryRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final String ID = "apiary";

        @Override
        public ApiaryRecipe method_8121(class_2960 id, JsonObject json) {

            JsonArray ingredients = class_3518.method_15261(json, "ingredients");
            class_2371<class_1799> inputs = class_2371.method_10213(7, class_1799.field_8037);

            for (int i = 0; i < ingredients.size(); i++) {
                inputs.set(i, class_1869.method_35228(ingredients.get(i).getAsJsonObject()));
            }
            // The local ingredients variable is reused for the "output" array, which is read the
            // same way into its own seven padded slots.
            ingredients = class_3518.method_15261(json, "output");
            class_2371<class_1799> outputs = class_2371.method_10213(7, class_1799.field_8037);

            for (int i = 0; i < ingredients.size(); i++) {
                outputs.set(i, class_1869.method_35228(ingredients.get(i).getAsJsonObject()));
            }

            return new ApiaryRecipe(id, inputs, outputs);
        }



        @Override
        public ApiaryRecipe method_8122(class_2960 id, class_2540 buf) {
            // Ingredient count and stacks come first, then output count and stacks, matching
            // method_8124; swapping either order would misread the buffer.
            int size = buf.method_10816();
            class_2371<class_1799> inputs = class_2371.method_10213(size, class_1799.field_8037);
            inputs.replaceAll(ignored -> buf.method_10819());
            size = buf.method_10816();
            class_2371<class_1799> outputs = class_2371.method_10213(size, class_1799.field_8037);
            outputs.replaceAll(ignored -> buf.method_10819());

            return new ApiaryRecipe(id, inputs, outputs);
        }

        @Override
        public void method_8124(class_2540 buf, ApiaryRecipe recipe) {
            buf.method_10804(recipe.recipeItems.size());
            for (class_1799 itemStack : recipe.recipeItems) {
                buf.method_10793(itemStack.method_7972());
            }
            buf.method_10804(recipe.output.size());

            for (class_1799 itemStack : recipe.output) {
                buf.method_10793(itemStack.method_7972());
            }
        }
    }
}
