/*
 * Binds items already held in ItemRegistry static fields to ids built by Const.getId in the item
 * registry. The items are created elsewhere and only named here.
 */
package com.selvavia.elysium.registry.items;

import com.selvavia.elysium.registry.ItemRegistry;
import com.selvavia.elysium.util.Const;

import net.minecraft.class_2378;

public class SeedsRegistry {

    /**
     * Reads each ItemRegistry field when called, so those fields must already hold their items.
     * Each id appears once, and a second call would submit all twenty again.
     */
    public static void register() {
        // Other data refers to the id string, not the field name: BAMBOO_SEED is stored as
        // bamboo_seeds, so renaming an id here changes the name that saved items and recipes look
        // up.
        class_2378.method_10230(class_2378.field_11142, Const.getId("bamboo_seeds"), ItemRegistry.BAMBOO_SEED);
        // Two ids break the _seeds pattern: strange_seed is singular, and water_bottle is not a
        // seed.
        class_2378.method_10230(class_2378.field_11142, Const.getId("strange_seed"), ItemRegistry.STRANGE_SEED);
        class_2378.method_10230(class_2378.field_11142, Const.getId("water_bottle"), ItemRegistry.WATER_BOTTLE);
        class_2378.method_10230(class_2378.field_11142, Const.getId("brown_mushroom_seeds"), ItemRegistry.BROWN_MUSHROOM_SEED);
        class_2378.method_10230(class_2378.field_11142, Const.getId("cactus_seeds"), ItemRegistry.CACTUS_SEED);
        class_2378.method_10230(class_2378.field_11142, Const.getId("corn_seeds"), ItemRegistry.CORN_SEED);
        class_2378.method_10230(class_2378.field_11142, Const.getId("melon_seeds"), ItemRegistry.MELON_SEED);
        class_2378.method_10230(class_2378.field_11142, Const.getId("pumpkin_seeds"), ItemRegistry.PUMPKIN_SEED);
        class_2378.method_10230(class_2378.field_11142, Const.getId("red_mushroom_seeds"), ItemRegistry.RED_MUSHROOM_SEED);
        class_2378.method_10230(class_2378.field_11142, Const.getId("sugar_cane_seeds"), ItemRegistry.SUGAR_CANE_SEED);
        class_2378.method_10230(class_2378.field_11142, Const.getId("kelp_seeds"), ItemRegistry.KELP_SEED);
        class_2378.method_10230(class_2378.field_11142, Const.getId("carrot_seeds"), ItemRegistry.CARROT_SEED);
        class_2378.method_10230(class_2378.field_11142, Const.getId("cocoa_seeds"), ItemRegistry.COCOA_SEED);
        class_2378.method_10230(class_2378.field_11142, Const.getId("onion_seeds"), ItemRegistry.ONION_SEED);
        class_2378.method_10230(class_2378.field_11142, Const.getId("peanut_seeds"), ItemRegistry.PEANUT_SEED);
        class_2378.method_10230(class_2378.field_11142, Const.getId("potato_seeds"), ItemRegistry.POTATO_SEED);
        class_2378.method_10230(class_2378.field_11142, Const.getId("rice_seeds"), ItemRegistry.RICE_SEED);
        class_2378.method_10230(class_2378.field_11142, Const.getId("flax_seeds"), ItemRegistry.FLAX_SEED);
        class_2378.method_10230(class_2378.field_11142, Const.getId("sweet_berry_seeds"), ItemRegistry.SWEET_BERRY_SEED);
        class_2378.method_10230(class_2378.field_11142, Const.getId("sweet_potato_seeds"), ItemRegistry.SWEET_POTATO_SEED);
    }
}
