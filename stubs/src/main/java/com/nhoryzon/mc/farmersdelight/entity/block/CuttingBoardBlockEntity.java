// Stand-in for Farmer's Delight's CuttingBoardBlockEntity: the item on a cutting board, cut by a tool into the recipe's results.
package com.nhoryzon.mc.farmersdelight.entity.block;

import com.nhoryzon.mc.farmersdelight.entity.block.inventory.RecipeWrapper;
import com.nhoryzon.mc.farmersdelight.recipe.CuttingBoardRecipe;
import java.util.Optional;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2680;

public class CuttingBoardBlockEntity extends SyncedBlockEntity implements class_1263 {
    private final class_2371<class_1799> inventory = class_2371.method_10213(1, class_1799.field_8037);

    public CuttingBoardBlockEntity(class_2338 pos, class_2680 state) {
        super(null, pos, state);
    }

    protected Optional<CuttingBoardRecipe> getMatchingRecipe(RecipeWrapper inventoryIn, class_1799 toolStack, class_1657 player) {
        // Always empty in this stub, so processItemUsingTool always returns false; Farmer's
        // Delight looks up a cutting recipe matching the stored item and tool.
        return Optional.empty();
    }

    public boolean processItemUsingTool(class_1799 tool, class_1657 player) {
        return getMatchingRecipe(new RecipeWrapper(this), tool, player).isPresent();
    }

    public void playProcessingSound(String toolMaterial, class_1792 tool, class_1792 byproduct) {
    }

    public class_1799 removeItem() {
        return method_5441(0);
    }

    public class_1799 getStoredItem() {
        return inventory.get(0);
    }

    @Override
    public int method_5439() {
        return inventory.size();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return inventory.get(slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        inventory.set(slot, stack);
    }
}
