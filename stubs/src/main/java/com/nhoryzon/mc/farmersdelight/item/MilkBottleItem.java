// Stand-in for Farmer's Delight's MilkBottleItem.
package com.nhoryzon.mc.farmersdelight.item;

import net.minecraft.class_1792;

public class MilkBottleItem extends ConsumableItem {
    public MilkBottleItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
