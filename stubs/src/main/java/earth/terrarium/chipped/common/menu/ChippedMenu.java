// Stand-in for Chipped's ChippedMenu: the workbench screen with its input, selected variant and result slots.
package earth.terrarium.chipped.common.menu;

import earth.terrarium.chipped.common.recipe.ChippedRecipe;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1731;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3915;

public class ChippedMenu extends class_1703 {
    private final class_1731 resultContainer = new class_1731();
    final class_1735 inputSlot;
    private ChippedRecipe recipe;
    private Supplier<List<class_1799>> results = ArrayList::new;
    private final class_3915 selectedRecipeIndex = class_3915.method_17403();
    final class_1735 resultSlot;

    public ChippedMenu(int syncId, class_1735 inputSlot) {
        super(null, syncId);
        this.inputSlot = method_7621(inputSlot);
        this.resultSlot = method_7621(new class_1735(resultContainer, 0, 143, 33));
    }

    private boolean isValidRecipeIndex(int recipeIndex) {
        return recipeIndex >= 0 && recipeIndex < results.get().size();
    }

    private void setupResultSlot() {
        int index = selectedRecipeIndex.method_17407();
        resultSlot.method_7673(isValidRecipeIndex(index) ? results.get().get(index).method_7972() : class_1799.field_8037);
        method_7623();
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }
}
