// Stand-in for Spell Engine's Synchronized: status effects configured to be sent to clients.
package net.spell_engine.api.effect;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.class_1291;

public interface Synchronized {
    Map<class_1291, Boolean> CONFIGURED = new ConcurrentHashMap<>();

    static void configure(class_1291 effect, boolean synchronize) {
        CONFIGURED.put(effect, synchronize);
    }

    static boolean isSynchronized(class_1291 effect) {
        return CONFIGURED.getOrDefault(effect, false);
    }
}
