// Stand-in for Apoli's PowerTypeReference: a power type named by id, resolved from PowerTypeRegistry when used.
package io.github.apace100.apoli.power;

import io.github.apace100.apoli.power.factory.PowerFactory;
import net.minecraft.class_1309;
import net.minecraft.class_2960;

/**
 * Resolves its id through PowerTypeRegistry on every call; an unregistered id makes getFactory
 * return null but makes create throw.
 */
public class PowerTypeReference<T extends Power> extends PowerType<T> {
    public PowerTypeReference(class_2960 id) {
        super(id, null);
    }

    @SuppressWarnings("unchecked")
    public PowerType<T> getReferencedPowerType() {
        return PowerTypeRegistry.contains(getIdentifier()) ? (PowerType<T>) PowerTypeRegistry.get(getIdentifier()) : null;
    }

    @Override
    public PowerFactory<T>.Instance getFactory() {
        PowerType<T> referenced = getReferencedPowerType();
        return referenced == null ? null : referenced.getFactory();
    }

    @Override
    public T create(class_1309 entity) {
        PowerType<T> referenced = getReferencedPowerType();
        if (referenced == null) throw new IllegalArgumentException("Could not get power type from id " + getIdentifier() + ", as it was not registered!");
        return referenced.create(entity);
    }
}
