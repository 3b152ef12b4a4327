// Stand-in for Apoli's PowerType: a power definition (id plus factory instance); equal by id.
package io.github.apace100.apoli.power;

import io.github.apace100.apoli.component.PowerHolderComponent;
import io.github.apace100.apoli.power.factory.PowerFactory;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2960;

public class PowerType<T extends Power> {
    private final class_2960 identifier;
    private final PowerFactory<T>.Instance factory;

    public PowerType(class_2960 id, PowerFactory<T>.Instance factory) {
        this.identifier = id;
        this.factory = factory;
    }

    public class_2960 getIdentifier() {
        return identifier;
    }

    public PowerFactory<T>.Instance getFactory() {
        return factory;
    }

    public T create(class_1309 entity) {
        return factory.apply(this, entity);
    }

    /** The entity's power of this type, or null when it does not hold it. */
    public T get(class_1297 entity) {
        if (!(entity instanceof class_1309)) return null;
        PowerHolderComponent component = PowerHolderComponent.KEY.getNullable(entity);
        return component != null && component.hasPower(this) ? component.getPower(this) : null;
    }

    public boolean isActive(class_1297 entity) {
        T power = get(entity);
        // Power.isActive is fixed to true in this stub, so this is true exactly when the entity
        // holds the power; in Apoli the power's conditions are tested too.
        return power != null && power.isActive();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PowerType<?> other && identifier.equals(other.identifier);
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }
}
