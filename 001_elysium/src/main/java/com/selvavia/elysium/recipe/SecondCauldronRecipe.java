/*
 * Defines a "2_cauldron" recipe holding an id, an output stack and a list of input stacks, with
 * Type and Serializer singletons that the recipe returns. JSON parsing puts ingredients into seven
 * slots: every entry but the last fills slots from 0 upward, and the last one always lands in slot
 * 6. When the recipe is sent over the network, it is written through method_8117 rather than the
 * stored list. The count comes first, then one stack per ingredient from kjs$getFirst, then the
 * output, and the buffer reader takes them back in that order.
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

public class SecondCauldronRecipe implements class_1860<class_1277> {
    private final class_2960 id;
    private final class_1799 output;
    /**
     * Input stacks in slot order. After JSON parsing there are seven, and unnamed slots are empty
     * stacks.
     */
    private final List<class_1799> recipeItems;

    public SecondCauldronRecipe(class_2960 id, List<class_1799> ingredients, class_1799 itemStack) {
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
     * Builds a new ingredient list on every call, one entry per stored stack in order, including
     * empty ones.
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
        // The copy from method_8110 keeps the stored output from being changed by the caller.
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
        return SecondCauldronRecipe.Serializer.INSTANCE;
    }

    @Override
    public class_3956<?> method_17716() {
        return SecondCauldronRecipe.Type.INSTANCE;
    }

    public static class Type implements class_3956<SecondCauldronRecipe>{
        public static final SecondCauldronRecipe.Type INSTANCE = new SecondCauldronRecipe.Type();
        public static final String ID = "2_cauldron";
    }

    public static class Serializer implements class_1865<SecondCauldronRecipe> {
        public static final SecondCauldronRecipe.Serializer INSTANCE = new SecondCauldronRecipe.Serializer();
        public static final String ID = "2_cauldron";

        @Override
        public SecondCauldronRecipe method_8121(class_2960 id, JsonObject json) {
            final var output = class_1869.method_35228(class_3518.method_15296(json, "output"));

            JsonArray ingredients = class_3518.method_15261(json, "ingredients");
            final var inputs = class_2371.method_10213(7, class_1799.field_8037);

            for (int i = 0; i < ingredients.size(); i++) {
                // The final entry goes to slot 6 unless it is already the seventh. For two entries
                // A and B: i=0 puts A in slot 0. At i=1, 2 equals the array size and differs from
                // 7, so B goes to slot 6, giving [A, empty, empty, empty, empty, empty, B]. More
                // than seven entries cause an index error.
                if((i+1 == ingredients.size())&&(i+1 != inputs.size())){
                    inputs.set(inputs.size()-1, class_1869.method_35228(ingredients.get(i).getAsJsonObject()));
                }else {
                    inputs.set(i, class_1869.method_35228(ingredients.get(i).getAsJsonObject()));
                }
            }

            return new SecondCauldronRecipe(id, inputs, output);
        }

        @Override
        public SecondCauldronRecipe method_8122(class_2960 id, class_2540 buf) {
            // The first value in the buffer is the input count, and replaceAll then reads that
            // many stacks into the slots, front to back.
            final var inputs = class_2371.method_10213(buf.method_10816(), class_1799.field_8037);
            inputs.replaceAll(ignored -> buf.method_10819());

            // The output is read after the inputs because the writer sends it last.
            final var output = buf.method_10819();
            return new SecondCauldronRecipe(id, inputs, output);
        }

        @Override
        public void method_8124(class_2540 buf, SecondCauldronRecipe recipe) {
            // method_8117 builds a fresh ingredient list here and again for the loop. Both lists
            // have one entry per stored stack, so the count matches the number of stacks written.
            buf.method_10804(recipe.method_8117().size());

            for(final var itemStack : recipe.method_8117()){
                // For each ingredient, the stack returned by kjs$getFirst is written in slot
                // order.
                buf.method_10793(itemStack.kjs$getFirst());
            }
            buf.method_10793(recipe.method_8110());
        }
    }
}
