// Stand-in for Expanded Delight's BlockRegistry: the mod's crop blocks, registered by id.
package com.ianm1647.expandeddelight.registry;

import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3614;
import net.minecraft.class_4970;

public class BlockRegistry {
    public static final class_2248 PEANUT_CROP = crop("peanut_crop");
    public static final class_2248 SWEET_POTATO_CROP = crop("sweet_potato_crop");

    private static class_2248 crop(String name) {
        return class_2378.method_10230(class_2378.field_11146, new class_2960("expandeddelight", name),
                new class_2302(class_4970.class_2251.method_9637(class_3614.field_15935)));
    }
}
