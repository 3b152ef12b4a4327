// Stand-in for Rotten Creatures' TreasureChest: a mimic-like chest that drops treasure while open.
package com.github.teamfusion.rottencreatures.common.entities;

import net.minecraft.class_1299;
import net.minecraft.class_1314;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public class TreasureChest extends class_1314 {
    private int cooldown;
    private boolean open;

    public TreasureChest(class_1299<? extends class_1314> type, class_1937 world) {
        super(type, world);
    }

    public int getCooldown() {
        return cooldown;
    }

    public void setCooldown(int time) {
        this.cooldown = time;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    protected class_1799 getTreasure() {
        return class_1799.field_8037;
    }
}
