/*
 * Declares an effect whose method_5572 does nothing and whose method_5552 returns true only for
 * duration -1.
 */
package com.selvavia.elysium.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

public class PostMortemEffect extends class_1291 {
    public PostMortemEffect(class_4081 statusEffectCategory, int color) {
        super(statusEffectCategory, color);
    }

    @Override
    public void method_5572(class_1309 entity, int amplifier) {
    }

    public boolean method_5552(int duration, int amplifier) {
        return duration == -1;
    }
}
