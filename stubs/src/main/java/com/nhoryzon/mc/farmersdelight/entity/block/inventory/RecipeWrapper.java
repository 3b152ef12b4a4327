// Stand-in for Farmer's Delight's RecipeWrapper: an inventory seen as a recipe input.
package com.nhoryzon.mc.farmersdelight.entity.block.inventory;

import net.minecraft.class_1263;
import net.minecraft.class_1799;

public class RecipeWrapper implements class_1263 {
    protected final class_1263 inventory;

    public RecipeWrapper(class_1263 inventory) {
        this.inventory = inventory;
    }

    @Override
    public int method_5439() {
        return inventory.method_5439();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return inventory.method_5438(slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        inventory.method_5447(slot, stack);
    }
}
