// Stand-in for Farmer's Delight's SkilletItem: a block item that hits like a weapon.
package com.nhoryzon.mc.farmersdelight.item;

import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import com.google.common.collect.Multimap;

public class SkilletItem extends class_1747 {
    private final Multimap<class_1320, class_1322> toolAttributes = com.google.common.collect.ImmutableMultimap.of();

    public SkilletItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }
}
