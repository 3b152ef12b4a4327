/*
 * While active, this effect removes the Mesmerized effect from its holder. The tick gate always
 * returns true, so the check runs every tick, and any exception is logged at info level instead of
 * being passed up.
 */
package com.selvavia.elysium.effect;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.registry.StatusEffectRegistry;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

public class AwakenStatusEffect extends class_1291 {

    public AwakenStatusEffect(class_4081 statusEffectCategory, int color) {
        super(statusEffectCategory,color);
    }

    @Override
    public void method_5572(class_1309 entity, int amplifier) {

        try {

            if (entity.method_6059(StatusEffectRegistry.MESMERIZED))
                entity.method_6016(StatusEffectRegistry.MESMERIZED);

        } catch(Exception e) {
            Elysium.LOGGER.info("Error" + e.getMessage());
        }
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }

}
