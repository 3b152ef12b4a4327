// Stand-in for Farmer's Delight's BlocksRegistry: the mod's blocks, made and registered by id on first use.
package com.nhoryzon.mc.farmersdelight.registry;

import java.util.function.Supplier;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3614;
import net.minecraft.class_4970;

public enum BlocksRegistry {
    RICH_SOIL("rich_soil", () -> new class_2248(class_4970.class_2251.method_9637(class_3614.field_15941))),
    ONION_CROP("onion_crop", () -> new class_2302(class_4970.class_2251.method_9637(class_3614.field_15935)));

    private final String name;
    private final Supplier<class_2248> factory;
    private class_2248 block;

    BlocksRegistry(String name, Supplier<class_2248> factory) {
        this.name = name;
        this.factory = factory;
    }

    public synchronized class_2248 get() {
        if (block == null)
            block = class_2378.method_10230(class_2378.field_11146, new class_2960("farmersdelight", name), factory.get());
        return block;
    }
}
