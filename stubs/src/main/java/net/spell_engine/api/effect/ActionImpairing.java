// Stand-in for Spell Engine's ActionImpairing: status effects configured to limit an entity's actions.
package net.spell_engine.api.effect;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.class_1291;

public interface ActionImpairing {
    Map<class_1291, EntityActionsAllowed> CONFIGURED = new ConcurrentHashMap<>();

    static void configure(class_1291 effect, EntityActionsAllowed allowed) {
        CONFIGURED.put(effect, allowed);
    }

    /** Null when the effect does not impair actions. */
    static EntityActionsAllowed actionsAllowed(class_1291 effect) {
        return CONFIGURED.get(effect);
    }
}
