/*
 * Defines a block with one facing property and a shape built from many small boxes. method_9530
 * picks the shape by facing: two facings use SHAPE as declared, and the other two share a remapped
 * copy. initShapes builds that copy the first time it is needed and caches it in SHAPES, which
 * starts null. Placement, rotation and mirroring change only FACING.
 */
package com.selvavia.elysium.block;

import io.github.wouink.furnish.block.util.VoxelShapeHelper;

import java.util.ArrayList;
import java.util.Optional;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class TreasureChest extends class_2383 {

    public static final class_2753 FACING = class_2741.field_12481;
    /**
     * 29 boxes, each given as min x, y, z then max x, y, z, the same argument order initShapes
     * uses when it rebuilds them.
     */
    private static final class_265 SHAPE = class_259.method_17786(class_259.method_1081(0.6875, -0.0008999999999999999, 0.278904375, 0.75, 0.2491, 0.341404375),
            class_259.method_1081(0.25, -0.0008999999999999999, 0.278904375, 0.3125, 0.2491, 0.341404375),
            class_259.method_1081(0.25, -0.0009006250000000001, 0.652220625, 0.3125, 0.249099375, 0.714720625),
            class_259.method_1081(0.6875, -0.0009006250000000001, 0.658470625, 0.75, 0.249099375, 0.720970625),
            class_259.method_1081(0.28125, 0.0, 0.3125, 0.71875, 0.25, 0.6875),
            class_259.method_1081(0.453125, 0.15625, 0.280410625, 0.546875, 0.25, 0.311660625),
            class_259.method_1081(0.5625, 0.18684937499999998, 0.689720625, 0.625, 0.311849375, 0.705345625),
            class_259.method_1081(0.28125, 0.25, 0.3125, 0.71875, 0.3125, 0.6875),
            class_259.method_1081(0.2796875, 0.25, 0.3125, 0.2796875, 0.375, 0.6875),
            class_259.method_1081(0.7203125, 0.25, 0.3125, 0.7203125, 0.375, 0.6875),
            class_259.method_1081(0.25, 0.24947437500000003, 0.278904375, 0.3125, 0.311974375, 0.341404375),
            class_259.method_1081(0.6875, 0.24947437500000003, 0.278904375, 0.75, 0.311974375, 0.341404375),
            class_259.method_1081(0.24999999999999978, 0.24934937499999998, 0.652220625, 0.31250000000000006, 0.311849375, 0.714720625),
            class_259.method_1081(0.375, 0.18684937499999998, 0.689720625, 0.4375, 0.311849375, 0.705345625),
            class_259.method_1081(0.6875, 0.24934937499999998, 0.658470625, 0.75, 0.311849375, 0.720970625),
            class_259.method_1081(0.3125, 0.32625, 0.40625, 0.6875, 0.38875, 0.59375),
            class_259.method_1081(0.25, 0.357820625, 0.38749999999999996, 0.3125, 0.420320625, 0.60625),
            class_259.method_1081(0.6875, 0.358125, 0.39375, 0.75, 0.420625, 0.6125),
            class_259.method_1081(0.453125, 0.25, 0.280410625, 0.546875, 0.3125, 0.311660625),
            class_259.method_1081(0.25, 0.2220159949956091, 0.37108349713236843, 0.3125, 0.3782659949956091, 0.43358349713236843),
            class_259.method_1081(0.25, 0.27514374999999996, 0.515625, 0.3125, 0.43139374999999996, 0.578125),
            class_259.method_1081(0.6875, 0.2220159949956091, 0.37108349713236843, 0.75, 0.3782659949956091, 0.43358349713236843),
            class_259.method_1081(0.3125, 0.226875, 0.39, 0.6875, 0.35187499999999994, 0.4525),
            class_259.method_1081(0.6875, 0.25326875, 0.51625, 0.75, 0.40951875, 0.57875),
            class_259.method_1081(0.3125, 0.24106875, 0.5517924785275223, 0.6875, 0.36606875000000005, 0.6142924785275223),
            class_259.method_1081(0.25625, -0.0012499999999999734, 0.33125, 0.31875, 0.06125000000000003, 0.675),
            class_259.method_1081(0.68125, -0.0012499999999999734, 0.33125, 0.74375, 0.06125000000000003, 0.675),
            class_259.method_1081(0.3062499999999999, -0.0012499999999999734, 0.28437500000000004, 0.696875, 0.06125000000000003, 0.34687500000000004),
            class_259.method_1081(0.3062499999999999, -0.0012499999999999734, 0.64375, 0.696875, 0.06125000000000003, 0.70625));
    /**
     * Stays null until the first method_9530 call fills it; volatile makes the single assignment
     * of the filled array visible to other threads.
     */
    private static volatile class_265[] SHAPES = null;

    public TreasureChest(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9564().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Must run before SHAPES[0] is read below, because SHAPES starts null.
        initShapes();
        class_265 shape;
        switch(state.method_11654(FACING)) {
            // Facings are grouped in pairs, so only one extra shape has to be built: field_11043
            // and field_11035 share SHAPE, and field_11039 and field_11034 share SHAPES[0].
            case field_11043, field_11035 -> shape = SHAPE;
            case field_11039, field_11034 -> shape = SHAPES[0];
            default -> shape = class_259.method_1077(); // to make Java happy
        }
        return shape;
    }

    // Builds the rotated copies of SHAPE once, on first use
    private void initShapes() {
        // There is no lock, so concurrent first calls may each build an array; each build yields
        // the same boxes, and the last assignment is the one kept.
        if (SHAPES == null) {
            // Only field_11035 is listed, so shapes has length 1 and its single entry becomes
            // SHAPES[0].
            class_2350[] dirs = new class_2350[]{class_2350.field_11035};
            class_265[] shapes = new class_265[dirs.length];
            for (int i=0; i<dirs.length; i++) {
                ArrayList<class_265> result = new ArrayList<>();
                // A copy of i for the lambda, which can capture only effectively final locals.
                int finalI = i;
                SHAPE.method_1089((minX, minY, minZ, maxX, maxY, maxZ) -> {
                    // The four returned values become the new minX, minZ, maxX and maxZ; the Y
                    // bounds pass through unchanged, so only the horizontal layout moves.
                    double[] values = VoxelShapeHelper.adjustValues(dirs[finalI], minX, minZ, maxX, maxZ);
                    result.add(class_259.method_1081(values[0], minY, values[1], values[2], maxY, values[3]));
                });
                // Folds the remapped boxes pairwise with method_1084; if no box was visited, the
                // list is empty and method_1077 is used instead.
                Optional<class_265> f = result.stream().reduce(class_259::method_1084);
                shapes[i] = f.orElseGet(class_259::method_1077);
            }
            // Published only after every slot is filled, so a reader that sees a non-null SHAPES
            // never finds a null entry.
            SHAPES = shapes;
        }
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // The facing is the reverse (method_10153) of the context's method_8042 direction.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }
}
