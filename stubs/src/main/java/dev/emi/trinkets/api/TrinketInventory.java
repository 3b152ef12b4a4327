// Stand-in for Trinkets' TrinketInventory: the stacks of one trinket slot kind (e.g. group "chest", slot "necklace").
package dev.emi.trinkets.api;

import java.util.Arrays;
import net.minecraft.class_1263;
import net.minecraft.class_1799;

public class TrinketInventory implements class_1263 {
    private final TrinketComponent component;
    private final String group;
    private final String slot;
    private final class_1799[] stacks;

    public TrinketInventory(TrinketComponent component, String group, String slot, int size) {
        this.component = component;
        this.group = group;
        this.slot = slot;
        this.stacks = new class_1799[size];
        Arrays.fill(stacks, class_1799.field_8037);
    }

    public TrinketComponent getComponent() {
        return component;
    }

    public String getGroup() {
        return group;
    }

    public String getSlot() {
        return slot;
    }

    @Override
    public int method_5439() {
        return stacks.length;
    }

    @Override
    public class_1799 method_5438(int index) {
        return stacks[index];
    }

    @Override
    public void method_5447(int index, class_1799 stack) {
        // A null stack is stored as the empty stack here, whereas Trinkets keeps stacks in a
        // DefaultedList, which rejects null.
        stacks[index] = stack == null ? class_1799.field_8037 : stack;
    }
}
