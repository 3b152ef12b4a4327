// Stand-in for MineCells' DecorativeStatueBlock: a rotatable statue.
package com.github.mim1q.minecells.block;

import net.minecraft.class_2248;
import net.minecraft.class_2758;
import net.minecraft.class_4970;

public class DecorativeStatueBlock extends class_2248 {
    public static final class_2758 ROTATION = class_2758.method_11867("rotation", 0, 15);

    public DecorativeStatueBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
