// Stand-in for Epic Knights' ArmorDecoration: an ornament put on armour.
package com.magistuarmory.item;

import net.minecraft.class_1792;

public class ArmorDecoration extends class_1792 {
    public ArmorDecoration(class_1792.class_1793 settings) {
        super(settings);
    }
}
