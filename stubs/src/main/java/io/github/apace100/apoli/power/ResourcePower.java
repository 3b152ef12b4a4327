// Stand-in for Apoli's ResourcePower: an integer resource kept between a minimum and a maximum.
// (The real class sits under VariableIntPower and HUD rendering, which are not modelled.)
package io.github.apace100.apoli.power;

import net.minecraft.class_1309;

public class ResourcePower extends Power {
    private final int min;
    private final int max;
    private int value;

    public ResourcePower(PowerType<?> type, class_1309 entity, int startValue, int min, int max) {
        super(type, entity);
        this.min = min;
        this.max = max;
        this.value = Math.max(min, Math.min(max, startValue));
    }

    public int getValue() {
        return value;
    }

    public int setValue(int newValue) {
        return value = Math.max(min, Math.min(max, newValue));
    }
}
