// Stand-in for Epic Knights' ModItemTier: the mod's tool materials (tin, copper, bronze, steel, silver, netherite).
package com.magistuarmory.item;

import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class ModItemTier implements class_1832 {
    public static final ModItemTier TIN = new ModItemTier("tin", 1, 180, 5.0f, 1.0f, 12, 1.8f, "magistuarmory:tin_ingot");
    public static final ModItemTier COPPER = new ModItemTier("copper", 1, 200, 5.0f, 1.0f, 14, 2.0f, "minecraft:copper_ingot");
    public static final ModItemTier BRONZE = new ModItemTier("bronze", 2, 350, 6.0f, 2.0f, 12, 2.1f, "magistuarmory:bronze_ingot");
    public static final ModItemTier STEEL = new ModItemTier("steel", 2, 500, 6.5f, 2.5f, 12, 1.9f, "magistuarmory:steel_ingot");
    public static final ModItemTier SILVER = new ModItemTier("silver", 2, 230, 7.0f, 2.0f, 18, 2.4f, "magistuarmory:silver_ingot");
    public static final ModItemTier NETHERITE = new ModItemTier("netherite", 4, 2031, 9.0f, 4.0f, 15, 2.0f, "minecraft:netherite_ingot");

    private final String name;
    private final int level;
    private final int uses;
    private final float speed;
    private final float damage;
    private final int enchantability;
    private final float density;
    private final String repairItem;

    public ModItemTier(String name, int level, int uses, float speed, float damage, int enchantability, float density, String repairItem) {
        this.name = name;
        this.level = level;
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
        this.enchantability = enchantability;
        this.density = density;
        this.repairItem = repairItem;
    }

    public String getMaterialName() {
        return name;
    }

    public float getDensity() {
        return density;
    }

    public int method_8025() {
        return uses;
    }

    public float method_8027() {
        return speed;
    }

    public float method_8028() {
        return damage;
    }

    public int method_8024() {
        return level;
    }

    public int method_8026() {
        return enchantability;
    }

    /** The repair item is looked up in the item registry when asked for. */
    public class_1856 method_8023() {
        return class_1856.method_8091(new class_1935[]{class_2378.field_11142.method_10223(new class_2960(repairItem))});
    }
}
