// Stand-in for Minecraft's EntityAttributeInstance (class_1324): an attribute's base value and modifiers.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

public class class_1324 {
    private final class_1320 attribute;
    private final Map<UUID, class_1322> modifiers = new LinkedHashMap<>();
    private double baseValue;

    public class_1324(class_1320 attribute) {
        this.attribute = attribute;
        this.baseValue = attribute.method_6169();
    }

    public class_1320 method_6198() {
        return attribute;
    }

    public double method_6201() {
        return baseValue;
    }

    public void method_6192(double baseValue) {
        this.baseValue = baseValue;
    }

    public Set<class_1322> method_6195() {
        return Set.copyOf(modifiers.values());
    }

    public Collection<class_1322> method_26834(class_1322.class_1323 operation) {
        return modifiers.values().stream().filter(m -> m.method_6182() == operation).collect(Collectors.toList());
    }

    public class_1322 method_6199(UUID uuid) {
        return modifiers.get(uuid);
    }

    public boolean method_6196(class_1322 modifier) {
        return modifiers.containsKey(modifier.method_6189());
    }

    public void method_26835(class_1322 modifier) {
        if (modifiers.putIfAbsent(modifier.method_6189(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
    }

    public void method_26837(class_1322 modifier) {
        // Unlike Minecraft, the modifier is not marked persistent, so nothing sets it apart from a
        // temporary one.
        method_26835(modifier);
    }

    public void method_6202(class_1322 modifier) {
        modifiers.remove(modifier.method_6189());
    }

    public void method_6200(UUID uuid) {
        modifiers.remove(uuid);
    }

    /** base + additions, times (1 + sum of base multipliers), times each (1 + total multiplier), clamped. */
    public double method_6194() {
        // Computed afresh on each call, where Minecraft caches the value until a modifier or the
        // base value changes.
        double value = baseValue;
        for (class_1322 m : method_26834(class_1322.class_1323.field_6328)) value += m.method_6186();
        double result = value;
        for (class_1322 m : method_26834(class_1322.class_1323.field_6330)) result += value * m.method_6186();
        for (class_1322 m : method_26834(class_1322.class_1323.field_6331)) result *= 1.0 + m.method_6186();
        return attribute.method_6165(result);
    }
}
