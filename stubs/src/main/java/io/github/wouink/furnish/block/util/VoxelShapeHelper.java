// Stand-in for Furnish's VoxelShapeHelper: turns a north-facing box's horizontal bounds to face another direction.
package io.github.wouink.furnish.block.util;

import net.minecraft.class_2350;

public class VoxelShapeHelper {
    /** Returns {minX, minZ, maxX, maxZ} of the box turned about the block's vertical centre line. */
    public static double[] adjustValues(class_2350 direction, double minX, double minZ, double maxX, double maxZ) {
        if (direction == class_2350.field_11035) return new double[]{1 - maxX, 1 - maxZ, 1 - minX, 1 - minZ};
        if (direction == class_2350.field_11034) return new double[]{1 - maxZ, minX, 1 - minZ, maxX};
        if (direction == class_2350.field_11039) return new double[]{minZ, 1 - maxX, maxZ, 1 - minX};
        return new double[]{minX, minZ, maxX, maxZ};
    }
}
