// Stand-in for REI's DisplayRegistry: the displays plugins add, and the fillers that turn recipes of a type into displays.
package me.shedaniel.rei.api.client.registry.display;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import me.shedaniel.rei.RoughlyEnoughItemsCore;
import me.shedaniel.rei.api.common.category.CategoryIdentifier;
import me.shedaniel.rei.api.common.display.Display;
import net.minecraft.class_1860;
import net.minecraft.class_3956;

public interface DisplayRegistry {
    static DisplayRegistry getInstance() {
        return RoughlyEnoughItemsCore.displays();
    }

    void add(Display display);

    <T extends class_1860<?>, D extends Display> void registerRecipeFiller(Class<T> typeClass, class_3956<? super T> recipeType, Function<? extends T, D> filler);

    <D extends Display> List<D> get(CategoryIdentifier<D> categoryId);

    Map<CategoryIdentifier<?>, List<Display>> getAll();
}
