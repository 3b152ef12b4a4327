/*
 * Represents a recipe holding an id, a list of ingredient stacks and an output stack. Its nested
 * serializer reads the recipe from JSON or from a network buffer and writes it to a buffer. From
 * JSON, ingredients go into seven empty-padded slots, and the last listed ingredient is always
 * placed in the final slot. Over the network the order is a count, one stack per ingredient, then
 * the output, and reading follows that order exactly. The type and serializer getters each return
 * one shared instance.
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

public class FifthCauldronRecipe implements class_1860<class_1277> {

	private final class_1799 output;
	private final List<class_1799> recipeItems;
	private final class_2960 id;

	public FifthCauldronRecipe(class_2960 id, List<class_1799> ingredients, class_1799 itemStack) {
		this.id = id;
		this.output = itemStack;
		this.recipeItems = ingredients;
	}

	@Override
	public boolean method_8115(class_1277 inventory, class_1937 world) {
		// Check server
		if (world.method_8608()) {
			return false;
		}

		return false;
	}

	@Override
	public class_2371<class_1856> method_8117() {
		// Turns every stored stack, empty ones too, into a separate ingredient. A recipe parsed
		// from JSON therefore yields seven ingredients.
		var list = class_2371.<class_1856>method_37434(this.recipeItems.size());

		for (class_1799 itemStack : this.recipeItems) {
			list.add(class_1856.method_8101(itemStack));
		}

		return list;
	}

	@Override
	public class_1799 method_8116(class_1277 inventory) {
		// Returns a second copy of the output so the caller owns the stack it receives.
		return method_8110().method_7972();
	}

	public boolean method_8113(int width, int height) {
		// No size check: any width and height fits.
		return true;
	}

	@Override
	public class_1799 method_8110() {
		return output.method_7972();
	}

	@Override
	public class_2960 method_8114() {
		return this.id;
	}

	public class_1865<?> method_8119() {
		return Serializer.INSTANCE;
	}

	public class_3956<?> method_17716() {
		return Type.INSTANCE;
	}

	public static class Type implements class_3956<FifthCauldronRecipe> {

		public static final Type INSTANCE = new Type();
		public static final String ID = "5_cauldron";

	}

	public static class Serializer implements class_1865<FifthCauldronRecipe> {

		public static final Serializer INSTANCE = new Serializer();
		public static final String ID = "5_cauldron";

		@Override
		public FifthCauldronRecipe method_8121(class_2960 id, JsonObject json) {
			class_1799 output = class_1869.method_35228(class_3518.method_15296(json, "output"));;
			JsonArray ingredients = class_3518.method_15261(json, "ingredients");

			// Seven slots filled with the empty stack before any JSON entry is placed.
			class_2371<class_1799> inputs = class_2371.method_10213(7, class_1799.field_8037);

			for (int i = 0; i < ingredients.size(); i++) {
				// The last JSON entry goes to slot 6 whenever the entry count is not seven. Four
				// entries, for example, fill slots 0 to 2 and then slot 6, leaving slots 3 to 5
				// empty. Zero entries leave all seven slots empty.
				if ((i + 1 == ingredients.size()) && (i + 1) != inputs.size()) {
					inputs.set(inputs.size() - 1, class_1869.method_35228(ingredients.get(i).getAsJsonObject()));
				} else {
					inputs.set(i, class_1869.method_35228(ingredients.get(i).getAsJsonObject()));
				}
			}

			return new FifthCauldronRecipe(id, inputs, output);
		}

		@Override
		public FifthCauldronRecipe method_8122(class_2960 id, class_2540 buf) {
			int size = buf.method_10816();
			class_2371<class_1799> inputs = class_2371.method_10213(size, class_1799.field_8037);

			// Reads the slot stacks in index order before the output, mirroring method_8124;
			// swapping these two reads would shift every stack.
			inputs.replaceAll(ignored -> buf.method_10819());
			class_1799 output = buf.method_10819();

			return new FifthCauldronRecipe(id, inputs, output);
		}

		@Override
		public void method_8124(class_2540 buf, FifthCauldronRecipe recipe) {
			// The ingredient list is rebuilt here and again for the loop; both have one entry per
			// stored stack, so the count matches what follows.
			buf.method_10804(recipe.method_8117().size());
			for (class_1856 ingredient : recipe.method_8117()) {
				// Writes the stack that kjs$getFirst returns for each ingredient, so the
				// receiver's slots come from those stacks.
				buf.method_10793(ingredient.kjs$getFirst());
			}

			buf.method_10793(recipe.method_8110());
		}

	}

}
