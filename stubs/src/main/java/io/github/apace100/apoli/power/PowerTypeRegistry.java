// Stand-in for Apoli's PowerTypeRegistry: the loaded power types by id.
package io.github.apace100.apoli.power;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_2960;

/**
 * Static power types by id; register throws on a duplicate id, get on an unknown one.
 */
public final class PowerTypeRegistry {
    private static final Map<class_2960, PowerType<?>> POWERS = new LinkedHashMap<>();

    private PowerTypeRegistry() {
    }

    public static <T extends Power> PowerType<T> register(class_2960 id, PowerType<T> powerType) {
        if (POWERS.containsKey(id)) throw new IllegalArgumentException("Duplicate power type id tried to register: '" + id + "'");
        POWERS.put(id, powerType);
        return powerType;
    }

    public static boolean contains(class_2960 id) {
        return POWERS.containsKey(id);
    }

    public static PowerType<?> get(class_2960 id) {
        PowerType<?> type = POWERS.get(id);
        if (type == null) throw new IllegalArgumentException("Could not get power type from id '" + id + "', as it was not registered!");
        return type;
    }

    public static void clear() {
        POWERS.clear();
    }
}
