// Stand-in for Projectiles' CustomArrowItem: an arrow item of that mod.
package net.creep3rcrafter.projectiles.item;

import net.minecraft.class_1744;
import net.minecraft.class_1792;

public class CustomArrowItem extends class_1744 {
    public CustomArrowItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
