// Stand-in for Architectury's FuelRegistry: burn time in ticks per item.
package dev.architectury.registry.fuel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1935;

public final class FuelRegistry {
    private static final Map<class_1792, Integer> BURN_TIMES = new ConcurrentHashMap<>();

    public static void register(int time, class_1935... items) {
        for (class_1935 item : items) BURN_TIMES.put(item.method_8389(), time);
    }

    /** 0 for an item that was never registered. */
    public static int get(class_1799 stack) {
        return stack.method_7960() ? 0 : BURN_TIMES.getOrDefault(stack.method_7909(), 0);
    }
}
