/*
 * Defines the "anvil" recipe, which pairs a damaged copy of an item with a fresh one. Its JSON
 * loader derives the inputs. The first ingredient gets a Damage value of a quarter of its maximum
 * durability, the JSON "output" takes the second input slot, and the result is the first
 * ingredient's item as a default stack. Matching always fails, and packet write and read use the
 * same field order.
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
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3518;
import net.minecraft.class_3956;

public class AnvilRecipe  implements class_1860<class_1277> {
    private final class_1799 output;

    /**
     * After JSON loading this holds exactly two stacks: the damaged first ingredient, then the
     * stack read from "output".
     */
    private final List<class_1799> recipeItems;
    private final class_2960 id;

    public AnvilRecipe( class_2960 id, List<class_1799>  ingredients, class_1799 itemStack) {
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


    @Override
    public class_1799 method_8116(class_1277 inventory) {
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

    public static class Type implements class_3956<AnvilRecipe>{
        public static final Type INSTANCE = new Type();
        public static final String ID = "anvil";
    }

    public static class Serializer implements class_1865<AnvilRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final String ID = "anvil";

        @Override
        public AnvilRecipe method_8121(class_2960 id, JsonObject json) {
            // Despite its name, this stack ends up as the second ingredient, not as the result.
            class_1799 fakeOutput = class_1869.method_35228(class_3518.method_15296(json, "output"));
            JsonArray ingredients = class_3518.method_15261(json, "ingredients");
            // There are only two slots: a second JSON ingredient is overwritten below, and more
            // than two entries do not fit.
            class_2371<class_1799> inputs = class_2371.method_10213(2, class_1799.field_8037);
            for (int i = 0; i < ingredients.size(); i++) {
                inputs.set(i, class_1869.method_35228(ingredients.get(i).getAsJsonObject()));
            }
            class_2487 nbtCompound = new class_2487();
            // Integer division: a maximum damage of 250 gives Damage 62, and an item with no
            // durability gives 0.
            nbtCompound.method_10569("Damage", inputs.get(0).method_7936()/4);
            // The result is read from the first ingredient's item before the Damage tag is
            // attached, so it carries no damage.
            class_1799 output = inputs.get(0).method_7909().method_7854();
            inputs.get(0).method_7980(nbtCompound);
            inputs.set(0, inputs.get(0).kjs$withNBT(nbtCompound));
            // The JSON output replaces whatever the second ingredient was.
            inputs.set(1, fakeOutput);

            return new AnvilRecipe(id, inputs, output);
        }



        @Override
        public AnvilRecipe method_8122(class_2960 id, class_2540 buf) {
            // Mirrors method_8124: the count first, then that many ingredient stacks, then the
            // result.
            int size = buf.method_10816();
            class_2371<class_1799> inputs = class_2371.method_10213(size, class_1799.field_8037);
            inputs.replaceAll(ignored -> buf.method_10819());

            class_1799 output = buf.method_10819();

            return new AnvilRecipe(id, inputs, output);
        }

        @Override
        public void method_8124(class_2540 buf, AnvilRecipe recipe) {
            buf.method_10804(recipe.recipeItems.size());

            for (class_1799 itemStack : recipe.recipeItems) {
                buf.method_10793(itemStack.method_7972());
            }
            buf.method_10793(recipe.method_8110());
        }
    }
}
