// Stand-in for Trinkets' TrinketsApi: each living entity's trinket component, and the trinket behaviour per item.
package dev.emi.trinkets.api;

import net.fabricmc.fabric.api.util.TriState;
import com.mojang.datafixers.util.Function3;
import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

public class TrinketsApi {
    private static final Map<class_1309, TrinketComponent> COMPONENTS = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Map<class_1792, Trinket> TRINKETS = new ConcurrentHashMap<>();
    private static final Trinket DEFAULT_TRINKET = new Trinket() {
    };

    public static Optional<TrinketComponent> getTrinketComponent(class_1309 entity) {
        if (entity == null) return Optional.empty();
        return Optional.of(COMPONENTS.computeIfAbsent(entity, LivingEntityTrinketComponent::new));
    }

    public static void registerTrinket(class_1792 item, Trinket trinket) {
        TRINKETS.put(item, trinket);
    }

    public static Trinket getTrinket(class_1792 item) {
        return TRINKETS.getOrDefault(item, DEFAULT_TRINKET);
    }

    private static final Map<class_2960, Function3<class_1799, SlotReference, class_1309, TriState>> PREDICATES = new ConcurrentHashMap<>();

    /**
     * Predicates are only stored in this stub and never checked, while Trinkets uses them to
     * decide whether a stack may go in a slot.
     */
    public static void registerTrinketPredicate(class_2960 id, Function3<class_1799, SlotReference, class_1309, TriState> predicate) {
        PREDICATES.put(id, predicate);
    }
}
