// Stand-in for Apoli's ValueModifyingPower: a power carrying an ordered list of modifiers.
package io.github.apace100.apoli.power;

import io.github.apace100.apoli.util.modifier.Modifier;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1309;

public class ValueModifyingPower extends Power {
    private final List<Modifier> modifiers = new ArrayList<>();

    public ValueModifyingPower(PowerType<?> type, class_1309 entity) {
        super(type, entity);
    }

    public void addModifier(Modifier modifier) {
        modifiers.add(modifier);
    }

    public List<Modifier> getModifiers() {
        return modifiers;
    }
}
