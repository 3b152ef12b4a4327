// Stand-in for Numismatic Overhaul's ShopBlockEntity: the block entity of a player shop.
package com.glisco.numismaticoverhaul.block;

import java.util.UUID;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class ShopBlockEntity extends class_2586 {
    public ShopBlockEntity(class_2338 pos, class_2680 state) {
        super();
    }

    private UUID owner;

    public boolean busy;

    public UUID getOwner() {
        return owner;
    }

    public void setOwner(UUID owner) {
        this.owner = owner;
    }

    public void tick() {
    }
}
