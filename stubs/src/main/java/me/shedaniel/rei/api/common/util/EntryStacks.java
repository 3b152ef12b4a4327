// Stand-in for REI's EntryStacks: entry stacks made from item stacks and items.
package me.shedaniel.rei.api.common.util;

import me.shedaniel.rei.api.common.entry.EntryStack;
import net.minecraft.class_1799;
import net.minecraft.class_1935;

public final class EntryStacks {
    public static EntryStack<class_1799> of(class_1799 stack) {
        return new Item(stack);
    }

    public static EntryStack<class_1799> of(class_1935 item) {
        return of(new class_1799(item));
    }

    // The stand-in's item entry.
    private record Item(class_1799 getValue) implements EntryStack<class_1799> {
    }
}
