// Stand-in for Apoli's PowerHolderComponentImpl: powers by type; a power stays while any source still grants it.
package io.github.apace100.apoli.component;

import io.github.apace100.apoli.power.Power;
import io.github.apace100.apoli.power.PowerType;
import io.github.apace100.apoli.power.PowerTypeRegistry;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.class_1309;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2960;

public class PowerHolderComponentImpl implements PowerHolderComponent {
    private final class_1309 owner;
    private final Map<PowerType<?>, Power> powers = new LinkedHashMap<>();
    private final Map<PowerType<?>, Set<class_2960>> sources = new LinkedHashMap<>();

    public PowerHolderComponentImpl(class_1309 owner) {
        this.owner = owner;
    }

    @Override
    public boolean hasPower(PowerType<?> powerType) {
        return powers.containsKey(powerType);
    }

    @Override
    public boolean hasPower(PowerType<?> powerType, class_2960 source) {
        return sources.getOrDefault(powerType, Set.of()).contains(source);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Power> T getPower(PowerType<T> powerType) {
        return (T) powers.get(powerType);
    }

    @Override
    public List<Power> getPowers() {
        return new ArrayList<>(powers.values());
    }

    /** False when the type was already held (the source is still recorded). */
    @Override
    public boolean addPower(PowerType<?> powerType, class_2960 source) {
        boolean added = sources.computeIfAbsent(powerType, t -> new LinkedHashSet<>()).add(source);
        if (powers.containsKey(powerType)) return false;
        // The new power is only created and stored in this stub, whereas Apoli's component also
        // runs the power's lifecycle hooks when it is first added.
        powers.put(powerType, powerType.create(owner));
        return added;
    }

    @Override
    public void removePower(PowerType<?> powerType, class_2960 source) {
        Set<class_2960> from = sources.get(powerType);
        if (from == null) return;
        from.remove(source);
        if (from.isEmpty()) {
            sources.remove(powerType);
            // Apoli's component runs the power's removal hooks before dropping it, whereas this
            // stub only deletes it from both maps.
            powers.remove(powerType);
        }
    }

    @Override
    public void sync() {
        KEY.sync(owner);
    }

    /** One entry per (type, source); only types and sources are kept, and a type no longer registered is skipped. */
    @Override
    public void readFromNbt(class_2487 tag) {
        powers.clear();
        sources.clear();
        class_2499 list = tag.method_10554("Powers", 10);
        for (int i = 0; i < list.size(); i++) {
            class_2960 id = new class_2960(list.method_10602(i).method_10558("Type"));
            if (PowerTypeRegistry.contains(id)) addPower(PowerTypeRegistry.get(id), new class_2960(list.method_10602(i).method_10558("Source")));
        }
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        class_2499 list = new class_2499();
        sources.forEach((type, from) -> from.forEach(source -> {
            class_2487 entry = new class_2487();
            entry.method_10582("Type", type.getIdentifier().toString());
            entry.method_10582("Source", source.toString());
            list.add(entry);
        }));
        tag.method_10566("Powers", list);
    }
}
