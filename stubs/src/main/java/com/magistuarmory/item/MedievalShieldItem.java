// Stand-in for Epic Knights' MedievalShieldItem: a shield item.
package com.magistuarmory.item;

import net.minecraft.class_1792;
import net.minecraft.class_1819;

public class MedievalShieldItem extends class_1819 {
    public MedievalShieldItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
