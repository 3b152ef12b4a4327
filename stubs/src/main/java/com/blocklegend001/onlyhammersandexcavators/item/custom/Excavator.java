// Stand-in for Only Hammers and Excavators' Excavator: a shovel-kind tool.
package com.blocklegend001.onlyhammersandexcavators.item.custom;

import net.minecraft.class_1792;
import net.minecraft.class_1821;
import net.minecraft.class_1832;

public class Excavator extends class_1821 {
    public Excavator(class_1832 material, float attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(material, attackDamage, attackSpeed, settings);
    }
}
