// Stand-in for Only Hammers and Excavators' Hammer: a pickaxe-kind tool.
package com.blocklegend001.onlyhammersandexcavators.item.custom;

import net.minecraft.class_1792;
import net.minecraft.class_1810;
import net.minecraft.class_1832;
import net.minecraft.class_1799;
import net.minecraft.class_2680;

public class Hammer extends class_1810 {
    public Hammer(class_1832 material, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(material, attackDamage, attackSpeed, settings);
    }

    protected boolean canHarvestBlock(class_2680 state, class_1799 hammer) {
        return method_7856(state);
    }
}
