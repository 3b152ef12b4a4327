/*
 * Defines a recipe keyed "grindstone" that stores an id, an output stack and a list of input
 * stacks, and exposes matching Type and Serializer singletons. Recipes come from JSON, where the
 * "ingredients" array is parsed into stacks placed in a seven-slot list from slot 0, leaving the
 * rest empty. They can also come from a network buffer, where the first value read gives the
 * number of input stacks. method_8124 writes that count, the inputs and the output, and
 * method_8122 reads them back in the same sequence.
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

public class RepairRecipe implements class_1860<class_1277> {
    private final class_2960 id;
    private final class_1799 output;
    /**
     * Input stacks in slot order. When parsed from JSON there are always seven entries, and unused
     * trailing slots are empty stacks.
     */
    private final List<class_1799> recipeItems;

    public RepairRecipe(class_2960 id, List<class_1799> ingredients, class_1799 itemStack) {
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
     * One ingredient per stored stack, in order, so empty padding stacks also produce entries.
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
        // method_8110 already copies the stored output, so the caller gets a stack it can change
        // freely.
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
        return RepairRecipe.Serializer.INSTANCE;
    }

    @Override
    public class_3956<?> method_17716() {
        return RepairRecipe.Type.INSTANCE;
    }

    public static class Type implements class_3956<RepairRecipe>{
        public static final RepairRecipe.Type INSTANCE = new RepairRecipe.Type();
        public static final String ID = "grindstone";
    }

    public static class Serializer implements class_1865<RepairRecipe> {
        public static final RepairRecipe.Serializer INSTANCE = new RepairRecipe.Serializer();
        public static final String ID = "grindstone";

        @Override
        public RepairRecipe method_8121(class_2960 id, JsonObject json) {
            final var output = class_1869.method_35228(class_3518.method_15296(json, "output"));

            JsonArray ingredients = class_3518.method_15261(json, "ingredients");
            // Seven slots, each preset to the empty stack. With three JSON entries, slots 0 to 2
            // are filled and slots 3 to 6 stay empty. An eighth entry makes set throw an index
            // error.
            final var inputs = class_2371.method_10213(7, class_1799.field_8037);

            for (int i = 0; i < ingredients.size(); i++) {
                inputs.set(i, class_1869.method_35228(ingredients.get(i).getAsJsonObject()));
            }

            return new RepairRecipe(id, inputs, output);
        }

        @Override
        public RepairRecipe method_8122(class_2960 id, class_2540 buf) {
            // The leading count sizes the list, then each slot is replaced by the next stack read
            // from the buffer, in order.
            final var inputs = class_2371.method_10213(buf.method_10816(), class_1799.field_8037);
            inputs.replaceAll(ignored -> buf.method_10819());

            // Read after the inputs, matching the order in which method_8124 writes.
            final var output = buf.method_10819();
            return new RepairRecipe(id, inputs, output);
        }

        @Override
        public void method_8124(class_2540 buf, RepairRecipe recipe) {
            // Writes the count first so the reader can size its list before reading stacks.
            buf.method_10804(recipe.recipeItems.size());

            for(class_1799 itemStack : recipe.recipeItems){
                buf.method_10793(itemStack.method_7972());
            }
            buf.method_10793(recipe.method_8110());
        }
    }
}
