// Stand-in for Miskatonic Mysteries' MMStatusEffects: the Mania effect (a harmful effect with no effect of its own here).
package com.miskatonicmysteries.common.registry;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;

public final class MMStatusEffects {
    public static final class_1291 MANIA = class_2378.method_10230(class_2378.field_11159, new class_2960("miskatonicmysteries", "mania"), new class_1291(class_4081.field_18272, 0xAF4E3F) {
    });

    private MMStatusEffects() {
    }
}
