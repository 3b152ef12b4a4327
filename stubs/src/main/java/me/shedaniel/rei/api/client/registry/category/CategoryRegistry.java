// Stand-in for REI's CategoryRegistry: the categories plugins add, each with its workstations.
package me.shedaniel.rei.api.client.registry.category;

import java.util.List;
import me.shedaniel.rei.RoughlyEnoughItemsCore;
import me.shedaniel.rei.api.client.registry.display.DisplayCategory;
import me.shedaniel.rei.api.common.category.CategoryIdentifier;
import me.shedaniel.rei.api.common.display.Display;
import me.shedaniel.rei.api.common.entry.EntryIngredient;
import me.shedaniel.rei.api.common.entry.EntryStack;

public interface CategoryRegistry extends Iterable<CategoryRegistry.CategoryConfiguration<?>> {
    static CategoryRegistry getInstance() {
        return RoughlyEnoughItemsCore.categories();
    }

    <T extends Display> void add(DisplayCategory<T> category);

    void addWorkstations(CategoryIdentifier<?> category, EntryStack<?>... stations);

    <T extends Display> CategoryConfiguration<T> get(CategoryIdentifier<T> category);

    int size();

    // Stand-in for CategoryRegistry.CategoryConfiguration: a category and its workstations.
    interface CategoryConfiguration<T extends Display> {
        DisplayCategory<T> getCategory();

        CategoryIdentifier<?> getCategoryIdentifier();

        List<EntryIngredient> getWorkstations();
    }
}
