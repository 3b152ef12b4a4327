// Stand-in for Minecraft's StatusEffect (class_1291): an effect kind with its category, colour and attribute modifiers.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_1291 {
    private final Map<class_1320, class_1322> attributeModifiers = new LinkedHashMap<>();
    private final class_4081 category;
    private final int color;

    protected class_1291(class_4081 category, int color) {
        this.category = category;
        this.color = color;
    }

    public class_4081 method_18792() {
        return category;
    }

    public int method_5556() {
        return color;
    }

    public boolean method_5573() {
        return category == class_4081.field_18271;
    }

    /**
     * Always false here; the game gives true on the tick rates of effects such as regeneration,
     * poison and wither.
     */
    public boolean method_5552(int duration, int amplifier) {
        return false;
    }

    /**
     * Empty here; the game heals, poisons, withers or starves the entity by effect kind.
     */
    public void method_5572(class_1309 entity, int amplifier) {
    }

    public boolean method_5561() {
        return false;
    }

    public void method_5564(class_1297 source, class_1297 attacker, class_1309 target, int amplifier, double proximity) {
        method_5572(target, amplifier);
    }

    public class_1291 method_5566(class_1320 attribute, String uuid, double amount, class_1322.class_1323 operation) {
        attributeModifiers.put(attribute, new class_1322(UUID.fromString(uuid), method_5567(), amount, operation));
        return this;
    }

    public Map<class_1320, class_1322> method_5565() {
        return attributeModifiers;
    }

    /** The modifiers, scaled by amplifier + 1, go onto the entity's attributes. */
    public void method_5555(class_1309 entity, class_5131 attributes, int amplifier) {
        attributeModifiers.forEach((attribute, modifier) -> {
            class_1324 instance = attributes.method_26842(attribute);
            instance.method_6202(modifier);
            instance.method_26837(new class_1322(modifier.method_6189(), method_5567() + " " + amplifier, method_5563(amplifier, modifier), modifier.method_6182()));
        });
    }

    public void method_5562(class_1309 entity, class_5131 attributes, int amplifier) {
        attributeModifiers.forEach((attribute, modifier) -> attributes.method_26842(attribute).method_6202(modifier));
    }

    public double method_5563(int amplifier, class_1322 modifier) {
        return modifier.method_6186() * (amplifier + 1);
    }

    public String method_5567() {
        class_2960 id = class_2378.field_11159.method_10221(this);
        return "effect." + (id == null ? "unregistered" : id.method_12836() + "." + id.method_12832());
    }

    @Override
    public String toString() {
        return method_5567();
    }
}
