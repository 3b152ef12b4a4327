/*
 * A status effect that turns its level into absorption points: applying it grants 2 × (amplifier +
 * 1), and removing it sets absorption to zero.
 */
package com.selvavia.elysium.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_4081;
import net.minecraft.class_5131;

public class AbsorptionEffect extends class_1291 {

    public AbsorptionEffect(class_4081 statusEffectCategory, int color) {
        super(statusEffectCategory,color);
    }

    @Override
    public void method_5562(class_1309 entity, class_5131 attributes, int amplifier) {
        entity.method_6073(0.0F);
        super.method_5562(entity, attributes, amplifier);
    }

    @Override
    public void method_5555(class_1309 entity, class_5131 attributes, int amplifier) {
        entity.method_6073(0.0F);
        // Absorption was set to 0 just above this test. Amplifier 0 gives 2 points; amplifier 2
        // gives 6.
        if (entity.method_6067() == 0.0F || ((2 * (amplifier + 1)) > entity.method_6067())) {
            entity.method_6073(2 * (amplifier + 1));
            super.method_5555(entity, attributes, amplifier);
        }
    }

}
