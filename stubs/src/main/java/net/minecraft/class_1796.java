// Stand-in for Minecraft's ItemCooldownManager (class_1796): items on cooldown, counted down by the player's tick.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    private final Map<class_1792, Integer> remaining = new HashMap<>();

    public class_1796() {
    }

    public boolean method_7904(class_1792 item) {
        return remaining.containsKey(item);
    }

    public void method_7906(class_1792 item, int duration) {
        remaining.put(item, duration);
    }

    public void method_7903() {
        remaining.replaceAll((item, ticks) -> ticks - 1);
        remaining.values().removeIf(ticks -> ticks <= 0);
    }
}
