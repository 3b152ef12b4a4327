/*
 * Defines the "altar" recipe: a list of ingredient stacks plus one output stack, loaded from JSON
 * and carried over packets. Matching against an inventory always fails, so the recipe is never
 * fulfilled through the normal match path; it serves its ingredients and output to callers. The
 * nested Type and Serializer singletons are what the recipe reports as its type and serializer.
 * The serializer's packet write and read keep the same field order.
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

public class AltarRecipe  implements class_1860<class_1277> {
    private final class_1799 output;

    /**
     * Holds exactly seven entries when loaded from JSON, with unused slots left as empty stacks.
     */
    private final List<class_1799> recipeItems;
    private final class_2960 id;
    public AltarRecipe( class_2960 id, List<class_1799>  ingredients, class_1799 itemStack) {
        this.id = id;
        this.output = itemStack;
        this.recipeItems = ingredients;
    }

    @Override
    public boolean method_8115(class_1277 inventory, class_1937 world) {
        // Both branches return false, so the result is the same on client and server.
        if(world.method_8608()) {
            return false;
        }

        return false;
    }

    @Override
    public class_2371<class_1856> method_8117() {
        // Each stored stack becomes one ingredient accepting that stack, in the same order, with
        // empty padding slots included.
        class_2371<class_1856> list = class_2371.method_37434(this.recipeItems.size());
        for (class_1799 itemStack : this.recipeItems) {
            list.add(class_1856.method_8101(itemStack));
        }
        return list;
    }


    @Override
    public class_1799 method_8116(class_1277 inventory) {
        // method_8110 already returns a copy, so the caller gets a fresh stack it may change
        // freely.
        return method_8110().method_7972();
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

    public static class Type implements class_3956<AltarRecipe>{
        public static final Type INSTANCE = new Type();
        public static final String ID = "altar";
    }

    public static class Serializer implements class_1865<AltarRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final String ID = "altar";

        @Override
        public AltarRecipe method_8121(class_2960 id, JsonObject json) {
            class_1799 output = class_1869.method_35228(class_3518.method_15296(json, "output"));

            JsonArray ingredients = class_3518.method_15261(json, "ingredients");
            // Seven slots are padded with empty stacks; at most seven JSON entries fit, filled
            // from index 0 upward.
            class_2371<class_1799> inputs = class_2371.method_10213(7, class_1799.field_8037);

            for (int i = 0; i < ingredients.size(); i++) {
                inputs.set(i, class_1869.method_35228(ingredients.get(i).getAsJsonObject()));
            }

            return new AltarRecipe(id, inputs, output);
        }



        @Override
        public AltarRecipe method_8122(class_2960 id, class_2540 buf) {
            // Reads the count written by method_8124, then that many stacks, then the output; this
            // order must stay in step with the writer.
            int size = buf.method_10816();
            class_2371<class_1799> inputs = class_2371.method_10213(size, class_1799.field_8037);

            inputs.replaceAll(ignored -> buf.method_10819());

            class_1799 output = buf.method_10819();
            return new AltarRecipe(id, inputs, output);
        }

        @Override
        public void method_8124(class_2540 buf, AltarRecipe recipe) {
            buf.method_10804(recipe.recipeItems.size());

            for (class_1799 itemStack : recipe.recipeItems) {
                buf.method_10793(itemStack.method_7972());
            }
            buf.method_10793(recipe.method_8110());
        }
    }
}
