// Stand-in for Farmer's Delight's EffectsRegistry: its status effects.
package com.nhoryzon.mc.farmersdelight.registry;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public enum EffectsRegistry {
    NOURISHMENT;

    private final class_1291 effect = new class_1291(class_4081.field_18271, 14328907) {
    };

    public class_1291 get() {
        return effect;
    }
}
