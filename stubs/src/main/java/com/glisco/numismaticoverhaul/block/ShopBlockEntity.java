// Stand-in for Numismatic Overhaul's ShopBlockEntity: the block entity of a player shop.
package com.glisco.numismaticoverhaul.block;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class ShopBlockEntity extends class_2586 {
    public ShopBlockEntity(class_2338 pos, class_2680 state) {
        super();
    }
}
