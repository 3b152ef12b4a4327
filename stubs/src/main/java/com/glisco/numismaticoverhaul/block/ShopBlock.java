// Stand-in for Numismatic Overhaul's ShopBlock: a player shop.
package com.glisco.numismaticoverhaul.block;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_2237;
import net.minecraft.class_4970;

public class ShopBlock extends class_2237 {
    private final boolean inexhaustible;

    public ShopBlock(class_4970.class_2251 settings, boolean inexhaustible) {
        super(settings);
        this.inexhaustible = inexhaustible;
    }

    protected class_1269 openShopMerchant(class_1657 player, ShopBlockEntity shop) {
        return class_1269.field_5812;
    }
}
