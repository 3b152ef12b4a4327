// Stand-in for Simple Hats' HatItem: a wearable hat.
package fonnymunkey.simplehats.common.item;

import net.minecraft.class_1792;

public class HatItem extends class_1792 {
    public HatItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
