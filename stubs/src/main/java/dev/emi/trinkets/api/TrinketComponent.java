// Stand-in for Trinkets' TrinketComponent: an entity's trinket inventories, by slot group and slot name.
package dev.emi.trinkets.api;

import dev.onyxstudios.cca.api.v3.component.ComponentV3;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Predicate;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_3545;

public interface TrinketComponent extends ComponentV3 {
    class_1309 getEntity();

    /** Group name, then slot name, to the inventory of that slot. */
    Map<String, Map<String, TrinketInventory>> getInventory();

    List<class_3545<SlotReference, class_1799>> getEquipped(Predicate<class_1799> predicate);

    void forEach(BiConsumer<SlotReference, class_1799> consumer);

    default List<class_3545<SlotReference, class_1799>> getEquipped(class_1792 item) {
        return getEquipped(stack -> stack.method_7909() == item);
    }

    default boolean isEquipped(Predicate<class_1799> predicate) {
        return !getEquipped(predicate).isEmpty();
    }

    default boolean isEquipped(class_1792 item) {
        return isEquipped(stack -> stack.method_7909() == item);
    }

    /** The worn stacks are kept in the inventories themselves; nothing more is saved here. */
    @Override
    default void writeToNbt(class_2487 tag) {
    }

    @Override
    default void readFromNbt(class_2487 tag) {
    }
}
