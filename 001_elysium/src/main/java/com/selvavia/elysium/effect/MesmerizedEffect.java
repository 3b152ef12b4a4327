/*
 * When method_5562 runs, adds StatusEffectRegistry.AWAKEN to an entity that lacks it: 120 at
 * amplifier 0 and 240 at any other amplifier.
 */
package com.selvavia.elysium.effect;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.registry.StatusEffectRegistry;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_4081;
import net.minecraft.class_5131;

public class MesmerizedEffect extends class_1291 {
    public MesmerizedEffect(class_4081 statusEffectCategory, int color) {
        super(statusEffectCategory, color);
    }

    @Override
    public void method_5562(class_1309 entity, class_5131 attributes, int amplifier) {
        super.method_5562(entity,attributes,amplifier);
        try {
            // An AWAKEN already present is left alone, so its duration is not reset. Any exception
            // is logged at info level with its message only.
            if (!entity.method_6059(StatusEffectRegistry.AWAKEN)) {
                    if (amplifier == 0) {
                        entity.method_6092(new class_1293(StatusEffectRegistry.AWAKEN, 120));
                    }

                    else{

                        entity.method_6092(new class_1293(StatusEffectRegistry.AWAKEN, 240));
                    }

            }
        }
        catch(Exception e){
            Elysium.LOGGER.info("Error"+e.getMessage());
        }

    }
}
