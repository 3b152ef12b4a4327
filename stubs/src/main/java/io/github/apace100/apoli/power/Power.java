// Stand-in for Apoli's Power: one power instance held by one living entity.
package io.github.apace100.apoli.power;

import net.minecraft.class_1309;

public class Power {
    protected final PowerType<?> type;
    protected final class_1309 entity;

    public Power(PowerType<?> type, class_1309 entity) {
        this.type = type;
        this.entity = entity;
    }

    public PowerType<?> getType() {
        return type;
    }

    /** Power conditions are not modelled: a held power is active. */
    public boolean isActive() {
        return true;
    }
}
