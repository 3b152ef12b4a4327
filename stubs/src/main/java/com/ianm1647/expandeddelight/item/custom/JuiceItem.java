// Stand-in for Expanded Delight's JuiceItem: a drinkable juice.
package com.ianm1647.expandeddelight.item.custom;

import net.minecraft.class_1792;
import com.nhoryzon.mc.farmersdelight.item.ConsumableItem;

public class JuiceItem extends ConsumableItem {
    public JuiceItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
