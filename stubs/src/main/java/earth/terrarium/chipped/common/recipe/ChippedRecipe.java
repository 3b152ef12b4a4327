// Stand-in for Chipped's ChippedRecipe: the block variants a workbench turns an input into.
package earth.terrarium.chipped.common.recipe;

public class ChippedRecipe {
}
