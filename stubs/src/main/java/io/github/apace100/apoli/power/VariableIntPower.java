// Stand-in for Apoli's VariableIntPower: a power holding an integer between a min and a max.
package io.github.apace100.apoli.power;

import net.minecraft.class_1309;

public class VariableIntPower extends Power {
    protected int currentValue;

    public VariableIntPower(PowerType<?> type, class_1309 entity) {
        super(type, entity);
    }

    public int getValue() {
        return currentValue;
    }

    public int setValue(int newValue) {
        return currentValue = newValue;
    }
}
