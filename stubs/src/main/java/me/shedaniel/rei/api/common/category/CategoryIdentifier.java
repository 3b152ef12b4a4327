// Stand-in for REI's CategoryIdentifier: the id that ties displays to their category.
package me.shedaniel.rei.api.common.category;

import me.shedaniel.rei.api.common.display.Display;
import net.minecraft.class_2960;

public interface CategoryIdentifier<D extends Display> {
    static <D extends Display> CategoryIdentifier<D> of(String namespace, String path) {
        return of(new class_2960(namespace, path));
    }

    static <D extends Display> CategoryIdentifier<D> of(class_2960 identifier) {
        return new Of<>(identifier);
    }

    class_2960 getIdentifier();

    // The stand-in's identifier: equal when the ids are.
    record Of<D extends Display>(class_2960 getIdentifier) implements CategoryIdentifier<D> {
        @Override
        public String toString() {
            return getIdentifier.toString();
        }
    }
}
