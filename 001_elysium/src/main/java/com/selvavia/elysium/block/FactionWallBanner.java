package com.selvavia.elysium.block;

import java.util.Map;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

/**
 * Wall variant of FactionBanner: same faction property and NBT handling, hung flat on a wall.
 */
public class FactionWallBanner extends FactionBanner {

    // FACING is the way the banner faces, so the cloth sits against the opposite side of the block.
    private static final Map<class_2350, class_265> SHAPES = Map.of(
            class_2350.field_11043, method_9541(0.0D, 0.0D, 14.0D, 16.0D, 12.5D, 16.0D),
            class_2350.field_11035, method_9541(0.0D, 0.0D, 0.0D, 16.0D, 12.5D, 2.0D),
            class_2350.field_11039, method_9541(14.0D, 0.0D, 0.0D, 16.0D, 12.5D, 16.0D),
            class_2350.field_11034, method_9541(0.0D, 0.0D, 0.0D, 2.0D, 12.5D, 16.0D));

    public FactionWallBanner(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPES.get(state.method_11654(FACING));
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Faces away from the clicked wall; a click on a floor or ceiling faces the player instead.
        class_2350 side = ctx.method_8038();
        return this.method_9564().method_11657(FACING, side.method_10166().method_10179() ? side : ctx.method_8042().method_10153());
    }
}
