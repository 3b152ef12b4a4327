// Stand-in for Trinkets' LivingEntityTrinketComponent: the trinket inventories of one living entity.
package dev.emi.trinkets.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Predicate;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_3545;

public class LivingEntityTrinketComponent implements TrinketComponent {
    private final class_1309 entity;
    /**
     * Starts with no slot groups in this stub, while Trinkets fills the entity's groups and slots
     * from its slot data when the component is made.
     */
    private final Map<String, Map<String, TrinketInventory>> inventory = new LinkedHashMap<>();
    private final Map<TrinketInventory, class_1799[]> lastTicked = new IdentityHashMap<>();

    public LivingEntityTrinketComponent(class_1309 entity) {
        this.entity = entity;
    }

    @Override
    public class_1309 getEntity() {
        return entity;
    }

    @Override
    public Map<String, Map<String, TrinketInventory>> getInventory() {
        return inventory;
    }

    @Override
    public List<class_3545<SlotReference, class_1799>> getEquipped(Predicate<class_1799> predicate) {
        List<class_3545<SlotReference, class_1799>> found = new ArrayList<>();
        forEach((ref, stack) -> {
            if (!stack.method_7960() && predicate.test(stack)) found.add(new class_3545<>(ref, stack));
        });
        return found;
    }

    @Override
    public void forEach(BiConsumer<SlotReference, class_1799> consumer) {
        for (Map<String, TrinketInventory> group : inventory.values())
            for (TrinketInventory inv : group.values())
                for (int i = 0; i < inv.method_5439(); i++) consumer.accept(new SlotReference(inv, i), inv.method_5438(i));
    }

    /**
     * What the game does each entity tick: a slot whose stack changed since the last tick gets onUnequip for the
     * old stack and onEquip for the new one; then every worn stack gets its trinket's tick.
     */
    public void tick() {
        forEach((ref, stack) -> {
            class_1799[] last = lastTicked.computeIfAbsent(ref.inventory(), inv -> {
                class_1799[] a = new class_1799[inv.method_5439()];
                Arrays.fill(a, class_1799.field_8037);
                return a;
            });
            class_1799 old = last[ref.index()];
            if (old != stack) {
                if (!old.method_7960()) TrinketsApi.getTrinket(old.method_7909()).onUnequip(old, ref, entity);
                if (!stack.method_7960()) TrinketsApi.getTrinket(stack.method_7909()).onEquip(stack, ref, entity);
                last[ref.index()] = stack;
            }
            if (!stack.method_7960()) TrinketsApi.getTrinket(stack.method_7909()).tick(stack, ref, entity);
        });
    }
}
