// Stand-in for Runes' RuneCraftingRecipe: a rune crafting recipe.
package net.runes.crafting;

public class RuneCraftingRecipe {
}
