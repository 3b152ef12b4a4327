// Stand-in for Epic Knights' JoustingItem: jousting armour.
package com.magistuarmory.item.armor;

import net.minecraft.class_1304;
import net.minecraft.class_1741;
import net.minecraft.class_1792;

public class JoustingItem extends MedievalArmorItem {
    public JoustingItem(class_1741 material, class_1304 slot, class_1792.class_1793 settings) {
        super(material, slot, settings);
    }
}
