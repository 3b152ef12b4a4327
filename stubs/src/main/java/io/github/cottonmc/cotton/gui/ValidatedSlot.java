// Stand-in for LibGui's ValidatedSlot: a screen-handler slot that tells its widget's change listeners when its stack is set.
package io.github.cottonmc.cotton.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;
import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_1735;

public class ValidatedSlot extends class_1735 {
    private final List<Consumer<class_1799>> listeners = new ArrayList<>();
    private Predicate<class_1799> filter = stack -> true;
    private boolean insertingAllowed = true;

    public ValidatedSlot(class_1263 inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    /** Whether a player may put this stack in (the slot's filter and its inserting switch). */
    public boolean method_7680(class_1799 stack) {
        return insertingAllowed && filter.test(stack);
    }

    @Override
    public void method_7673(class_1799 stack) {
        super.method_7673(stack);
        listeners.forEach(l -> l.accept(stack));
    }

    public void addChangeListener(Consumer<class_1799> listener) {
        listeners.add(listener);
    }

    public void setFilter(Predicate<class_1799> filter) {
        this.filter = filter;
    }

    public void setInsertingAllowed(boolean insertingAllowed) {
        this.insertingAllowed = insertingAllowed;
    }
}
