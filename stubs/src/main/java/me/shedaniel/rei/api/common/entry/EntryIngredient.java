// Stand-in for REI's EntryIngredient: the stacks one slot cycles through.
package me.shedaniel.rei.api.common.entry;

import java.util.AbstractList;
import java.util.List;

public interface EntryIngredient extends List<EntryStack<?>> {
    static EntryIngredient of(EntryStack<?>... stacks) {
        return new Of(List.of(stacks));
    }

    static EntryIngredient of(Iterable<? extends EntryStack<?>> stacks) {
        List<EntryStack<?>> list = new java.util.ArrayList<>();
        stacks.forEach(list::add);
        return new Of(List.copyOf(list));
    }

    // The stand-in's ingredient: an unmodifiable list.
    final class Of extends AbstractList<EntryStack<?>> implements EntryIngredient {
        private final List<EntryStack<?>> stacks;

        private Of(List<EntryStack<?>> stacks) {
            this.stacks = stacks;
        }

        @Override
        public EntryStack<?> get(int index) {
            return stacks.get(index);
        }

        @Override
        public int size() {
            return stacks.size();
        }
    }
}
