// Stand-in for Farmer's Delight's CuttingBoardBlock: the cutting board block, facing a direction.
package com.nhoryzon.mc.farmersdelight.block;

import net.minecraft.class_2248;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_4970;

public class CuttingBoardBlock extends class_2248 {
    public static final class_2753 FACING = class_2741.field_12481;

    public CuttingBoardBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
