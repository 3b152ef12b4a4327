/*
 * A two-stage status effect that acts on its last tick, for server-side players only. At amplifier
 * 1 it removes itself, sends a chat message and applies GRACE at amplifier 0 for 30000 ticks. At
 * any other amplifier it removes itself and sends a different message.
 */
package com.selvavia.elysium.effect;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.registry.StatusEffectRegistry;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_4081;

public class GraceStatusEffect extends class_1291 {

    public GraceStatusEffect(class_4081 statusEffectCategory, int color) {
        super(statusEffectCategory,color);
    }

    @Override
    public void method_5572(class_1309 entity, int amplifier) {

        if (entity.method_37908().field_9236 || !entity.method_31747()) {
            return;
        }

        if ( entity instanceof class_1657 player ) {
            try {
                if (amplifier == 1) {
                    // Removing the amplifier-1 instance first lets the weaker amplifier-0 instance
                    // below take its place.
                    player.method_6016(this);
                    player.method_7353(class_2561.method_43470("La grazia inizia a svanire"), false);
                    // 30000 ticks is 1500 seconds at 20 ticks per second; the new instance is not
                    // ambient and shows no particles, but it shows its icon.
                    player.method_6092(new class_1293(StatusEffectRegistry.GRACE, 30000, 0, false, false, true));
                }
                else {
                    player.method_6016(this);
                    player.method_7353(class_2561.method_43470("La grazia \u00e8 svanita"), false);
                }

            } catch(Exception e) {
                Elysium.LOGGER.info("Error" + e.getMessage());
            }
        }
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        // Example: the update fires once, when one tick of duration remains.
        return duration == 1;
    }

}
