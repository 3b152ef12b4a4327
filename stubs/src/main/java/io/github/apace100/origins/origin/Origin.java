// Stand-in for Origins' Origin: an origin (id plus the power types it grants); equal by id.
package io.github.apace100.origins.origin;

import io.github.apace100.apoli.power.PowerType;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

/**
 * Equality is by id alone; getName translates origin.<namespace>.<path>.name, so EMPTY gives
 * origin.origins.empty.name.
 */
public class Origin {
    public static final Origin EMPTY = new Origin(new class_2960("origins", "empty"));

    private final class_2960 identifier;
    private final List<PowerType<?>> powerTypes = new ArrayList<>();

    public Origin(class_2960 identifier) {
        this.identifier = identifier;
    }

    public class_2960 getIdentifier() {
        return identifier;
    }

    public void add(PowerType<?>... powerTypes) {
        this.powerTypes.addAll(List.of(powerTypes));
    }

    public Iterable<PowerType<?>> getPowerTypes() {
        return powerTypes;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Origin other && identifier.equals(other.identifier);
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }

    @Override
    public String toString() {
        return "Origin(" + identifier + ")";
    }

    public class_2561 getName() {
        return class_2561.method_43471("origin." + getIdentifier().method_12836() + "." + getIdentifier().method_12832() + ".name");
    }
}
