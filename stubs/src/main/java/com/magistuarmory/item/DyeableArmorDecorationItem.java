// Stand-in for Epic Knights' DyeableArmorDecorationItem: a dyeable ornament.
package com.magistuarmory.item;

import net.minecraft.class_1768;
import net.minecraft.class_1792;

public class DyeableArmorDecorationItem extends ArmorDecoration implements class_1768 {
    public DyeableArmorDecorationItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
