/*
 * A crop that grows only in water, with an age from 0 to 7. Placing it and keeping it both need a
 * full water source at the block's own position. The block always reports still water as its fluid
 * and refuses every fluid fill. Two paths raise AGE: bone meal adds 1 to 4 stages, capped at 7,
 * and random ticks add one stage with a small chance when the area is loaded and bright enough.
 */
package com.selvavia.elysium.crops;

import com.nhoryzon.mc.farmersdelight.registry.BlocksRegistry;

import java.util.List;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2402;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3486;
import net.minecraft.class_3532;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_4538;
import net.minecraft.class_5819;
import net.minecraft.class_6760;

import org.jetbrains.annotations.Nullable;

public class RiceCropBlock extends class_2261 implements class_2256, class_2402 {

    public static final class_2758 AGE = class_2758.method_11867("age", 0, 7);

    public RiceCropBlock() {
        super(FabricBlockSettings.copyOf(class_2246.field_10293));
        // The default state starts at age 0.
        this.method_9590(this.method_9595().method_11664().method_11657(AGE, 0));
    }

    @SuppressWarnings("deprecation")
    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 newState, class_1936 world, class_2338 pos, class_2338 posFrom) {
        class_2680 superState = super.method_9559(state, direction, newState, world, pos, posFrom);
        // If the parent's update did not turn the block into air, a water fluid tick is scheduled
        // at this position, since the block reports still water as its fluid.
        if (!superState.method_26215()) world.method_8405().method_39363(class_6760.method_39410(class_3612.field_15910, pos));
        return superState;
    }

    @Override
    public void method_9568(class_1799 stack, @Nullable class_1922 world, List<class_2561> tooltip, class_1836 options) {
        super.method_9568(stack, world, tooltip, options);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(AGE);
    }

    /**
     * Both fill hooks return false, so the block never accepts a fluid put into it; it already
     * reports its own water.
     */
    public boolean method_10311(class_1936 worldAccess, class_2338 blockPos, class_2680 blockState, class_3610 fluidState) {
        return false;
    }

    public boolean method_10310(class_1922 blockGetter, class_2338 blockPos, class_2680 blockState, class_3611 fluid) {
        return false;
    }

    // only survives inside a full water source
    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_3610 fluid = world.method_8316(pos);
        // A level of 8 is a source block, so flowing water with a lower level fails this check.
        return super.method_9558(state, world, pos) && fluid.method_15767(class_3486.field_15517) && fluid.method_15761() == 8;
    }

    @Override
    public boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        // Accepts any ground the parent allows, plus the rich soil block.
        return super.method_9695(floor, world, pos) || floor.method_27852(BlocksRegistry.RICH_SOIL.get());
    }

    public boolean method_9651(class_1922 worldView, class_2338 pos, class_2680 state, boolean isClient) {
        return true;
    }

    @Override
    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
        return true;
    }

    /**
     * Uniform over 1 to 4 inclusive, drawn from the world's random.
     */
    protected int getBonemealAgeIncrease(class_1937 world) {
        return class_3532.method_15395(world.method_8409(), 1, 4);
    }

    @Override
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        // Example: age 5 plus a roll of 4 gives 9, capped to 7; age 2 plus a roll of 3 gives 5.
        int ageGrowth = Math.min((state.method_11654(AGE)) + getBonemealAgeIncrease(world), 7);
        world.method_8501(pos, state.method_11657(AGE, ageGrowth));
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // Always still, non-falling water, so the block reads as submerged wherever it stands.
        return class_3612.field_15910.method_15729(false);
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_3610 fluid = ctx.method_8045().method_8316(ctx.method_8037());
        // Returning null refuses the placement, so the seed goes only into a full water source;
        // flowing water or air gets nothing.
        return fluid.method_15767(class_3486.field_15517) && fluid.method_15761() == 8 ? super.method_9605(ctx) : null;
    }

    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 rand) {
        super.method_9514(state, world, pos, rand);
        // Growth needs the 3x3x3 area around the block loaded, a light level of at least 6 above
        // it, an age not yet at 7, and a 1-in-3 roll.
        if (
                world.method_22343(pos.method_10069(-1, -1, -1), pos.method_10069(1, 1, 1)) &&
        world.method_22346(pos.method_10084(), 0) >= 6 &&
        state.method_11654(AGE) <= 6 &&
        rand.method_43048(3) == 0
        ) {
            randomGrowTick(state, world, pos, rand);
        }
    }

    private void randomGrowTick(class_2680 state, class_3218 world, class_2338 pos, class_5819 rand) {
        int currentAge = state.method_11654(AGE);
        // This 1-in-6 roll joins the caller's 1-in-3 roll, giving a 1-in-18 chance per random tick
        // of one stage; age 6 becomes 7 and growth then stops.
        if (currentAge <= 6 && rand.method_43048(6) == 0) {
            // Flag 2 sends the change to clients. withAge starts from the default state, so only
            // the age carries over from the old state.
            world.method_8652(pos, this.withAge(currentAge + 1), 2);
        }
    }

    /**
     * Builds on the default state, not the current one; an age outside 0 to 7 is rejected by the
     * property.
     */
    public class_2680 withAge(int age) {
        return method_9564().method_11657(AGE, age);
    }

}
