/*
 * Defines a "refining_station" recipe made of an id, an output stack and a list of input stacks,
 * plus the Type and Serializer singletons the recipe reports to the game. When parsing JSON, the
 * Serializer places the given ingredients into seven slots: all but the last fill slots from 0
 * upward, and the last one always goes to slot 6. Over the network, the recipe travels as an input
 * count, each input stack, and finally the output. The buffer reader rebuilds the recipe in that
 * same order.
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

public class RefiningStationRecipe implements class_1860<class_1277> {
    private final class_2960 id;
    private final class_1799 output;
    /**
     * Input stacks in slot order. After JSON parsing this list has seven entries, and any slot not
     * named in the JSON holds an empty stack.
     */
    private final List<class_1799> recipeItems;

    public RefiningStationRecipe(class_2960 id, List<class_1799> ingredients, class_1799 itemStack) {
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
     * Builds one ingredient per stored stack in the same order, including empty padding slots.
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
        // Returns the copy produced by method_8110, so the stored output is never handed out
        // directly.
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
        return RefiningStationRecipe.Serializer.INSTANCE;
    }

    @Override
    public class_3956<?> method_17716() {
        return RefiningStationRecipe.Type.INSTANCE;
    }

    public static class Type implements class_3956<RefiningStationRecipe>{
        public static final RefiningStationRecipe.Type INSTANCE = new RefiningStationRecipe.Type();
        public static final String ID = "refining_station";
    }

    public static class Serializer implements class_1865<RefiningStationRecipe> {
        public static final RefiningStationRecipe.Serializer INSTANCE = new RefiningStationRecipe.Serializer();
        public static final String ID = "refining_station";

        @Override
        public RefiningStationRecipe method_8121(class_2960 id, JsonObject json) {
            final var output = class_1869.method_35228(class_3518.method_15296(json, "output"));

            JsonArray ingredients = class_3518.method_15261(json, "ingredients");
            // Seven slots, all starting as the empty stack.
            final var inputs = class_2371.method_10213(7, class_1799.field_8037);

            for (int i = 0; i < ingredients.size(); i++) {
                // The last entry is moved to slot 6 unless it already lands there. With three
                // entries A, B, C, the loop sets slot 0 to A and slot 1 to B. At i=2, 3 equals the
                // array size and differs from 7, so C goes to slot 6, giving [A, B, empty, empty,
                // empty, empty, C]. A single entry ends up only in slot 6. With exactly seven
                // entries, the else branch puts each entry at its own index. More than seven
                // entries throw an index error.
                if((i+1 == ingredients.size())&&(i+1 != inputs.size())){
                    inputs.set(inputs.size()-1, class_1869.method_35228(ingredients.get(i).getAsJsonObject()));
                }else {
                    inputs.set(i, class_1869.method_35228(ingredients.get(i).getAsJsonObject()));
                }
            }

            return new RefiningStationRecipe(id, inputs, output);
        }

        @Override
        public RefiningStationRecipe method_8122(class_2960 id, class_2540 buf) {
            // The input count, written first by method_8124, sizes the list before replaceAll
            // reads one stack per slot.
            final var inputs = class_2371.method_10213(buf.method_10816(), class_1799.field_8037);
            inputs.replaceAll(ignored -> buf.method_10819());

            // The output follows the inputs in the buffer.
            final var output = buf.method_10819();
            return new RefiningStationRecipe(id, inputs, output);
        }

        @Override
        public void method_8124(class_2540 buf, RefiningStationRecipe recipe) {
            // The count, then each input stack, then the output: method_8122 relies on this order.
            buf.method_10804(recipe.recipeItems.size());

            for(class_1799 itemStack : recipe.recipeItems){
                buf.method_10793(itemStack.method_7972());
            }
            buf.method_10793(recipe.method_8110());
        }
    }
}
