/*
 * Registers a boolean game rule doLavaFlow, default true, in category
 * class_1928.class_5198.field_24098, from the static initializer.
 */
package com.selvavia.elysium.registry;

import com.selvavia.elysium.Elysium;

import net.fabricmc.fabric.api.gamerule.v1.GameRuleFactory;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleRegistry;
import net.minecraft.class_1928;

public class GameruleRegistry {
    public static final class_1928.class_4313<class_1928.class_4310> DO_LAVA_FLOW =
            GameRuleRegistry.register(
                    "doLavaFlow",
                    class_1928.class_5198.field_24098,
                    GameRuleFactory.createBooleanRule( true )
            );

    /**
     * This only logs; calling it forces the class to initialize, which runs the DO_LAVA_FLOW
     * registration.
     */
    public static void register() {
        Elysium.LOGGER.info("Registered game-rules");
    }
}
