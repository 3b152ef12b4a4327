// Stand-in for Mine Cells' MineCellsStatusEffects: the mod's status effects, registered by id.
package com.github.mim1q.minecells.registry;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;

public class MineCellsStatusEffects {
    public static final class_1291 BLEEDING = class_2378.method_10230(class_2378.field_11159,
            new class_2960("minecells", "bleeding"), new class_1291(class_4081.field_18272, 0x8C0000) {});
}
