// Stand-in for TreeAxe's ItemTreeAxe: an axe that fells whole trees.
package com.kwpugh.treeaxe.items;

import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1832;

public class ItemTreeAxe extends class_1743 {
    public ItemTreeAxe(class_1832 material, float attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(material, attackDamage, attackSpeed, settings);
    }
}
