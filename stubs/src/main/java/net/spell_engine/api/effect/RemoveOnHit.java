// Stand-in for Spell Engine's RemoveOnHit: status effects configured to end when their bearer is hit.
package net.spell_engine.api.effect;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.class_1291;

public interface RemoveOnHit {
    Map<class_1291, Boolean> CONFIGURED = new ConcurrentHashMap<>();

    static void configure(class_1291 effect, boolean removeOnHit) {
        CONFIGURED.put(effect, removeOnHit);
    }

    static boolean shouldRemoveOnDirectHit(class_1291 effect) {
        return CONFIGURED.getOrDefault(effect, false);
    }
}
