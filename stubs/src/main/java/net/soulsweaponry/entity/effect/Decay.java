// Stand-in for Souls Weaponry's Decay: a status effect that withers its bearer each tick.
package net.soulsweaponry.entity.effect;

import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

public class Decay extends class_1291 {
    public Decay() {
        super(class_4081.field_18272, 0x2d2d2d);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }

    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        entity.method_5643(class_1282.field_5850, 1.0f + amplifier);
    }
}
