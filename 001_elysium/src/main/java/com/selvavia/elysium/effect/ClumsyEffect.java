/*
 * A status effect with no per-tick behavior: the update body is empty, and the tick gate passes
 * only for a duration of -1.
 */
package com.selvavia.elysium.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

public class ClumsyEffect extends class_1291 {

    public ClumsyEffect(class_4081 statusEffectCategory, int color) {
        super(statusEffectCategory,color);
    }

    @Override
    public void method_5572(class_1309 entity, int amplifier) {
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return duration == -1;
    }

}
