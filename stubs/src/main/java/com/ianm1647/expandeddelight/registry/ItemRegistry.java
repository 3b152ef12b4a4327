// Stand-in for Expanded Delight's ItemRegistry: registers its meals and juices.
package com.ianm1647.expandeddelight.registry;

import net.minecraft.class_1291;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class ItemRegistry {

    /**
     * Hunger and saturation are ignored, so the item is not edible, unlike Expanded Delight's
     * meals.
     */
    private static class_1792 meal(String name, int hunger, float saturation) {
        return class_2378.method_10230(class_2378.field_11142, new class_2960("expandeddelight", name), new class_1792(new class_1792.class_1793().method_7889(16)));
    }

    private static class_1792 juice(String name, int hunger, float saturation, class_1291 effect) {
        return class_2378.method_10230(class_2378.field_11142, new class_2960("expandeddelight", name), new class_1792(new class_1792.class_1793().method_7889(16)));
    }
}
