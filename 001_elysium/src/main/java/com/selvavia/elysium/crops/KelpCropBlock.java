/*
 * Defines a block with a property named age, bounds 0 and 5, that is allowed only where the fluid
 * at its position matches the class_3486.field_15517 tag with method_15761 equal to 8, above
 * ground the superclass accepts or RICH_SOIL. Age rises in method_9514 through two random gates,
 * and in method_9652 by a random amount capped at 5. method_9651 and method_9650 always return
 * true. method_9545 gives the same fluid state for every block state, and method_9559 schedules a
 * class_3612.field_15910 tick whenever the updated state fails method_26215.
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

public class KelpCropBlock extends class_2261 implements class_2256, class_2402 {

	public static final class_2758 AGE = class_2758.method_11867("age", 0, 5);

	public KelpCropBlock() {
		super(FabricBlockSettings.copyOf(class_2246.field_10293));
		// The default state starts at age 0.
		this.method_9590(((this.method_9595()).method_11664()).method_11657(AGE, 0));
	}

	public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 newState, class_1936 world, class_2338 pos, class_2338 posFrom) {
		class_2680 superState = super.method_9559(state, direction, newState, world, pos, posFrom);
		if (!superState.method_26215()) {
			// No tick is scheduled when method_26215 holds for the superclass result.
			world.method_8405().method_39363(class_6760.method_39410(class_3612.field_15910, pos));
		}
		return superState;
	}

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		builder.method_11667(AGE);
	}

	public void method_9568(class_1799 stack, @Nullable class_1922 world, List<class_2561> tooltip, class_1836 options) {
		super.method_9568(stack, world, tooltip, options);
	}

	public boolean method_10310(class_1922 world, class_2338 pos, class_2680 state, class_3611 fluid) {
		return false;
	}

	public boolean method_10311(class_1936 world, class_2338 pos, class_2680 state, class_3610 fluidState) {
		return false;
	}

	public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
		class_3610 fluid = world.method_8316(pos);
		// Needs the superclass check and the fluid test together, and the fluid is read from the
		// world at pos, not from state.
		return (super.method_9558(state, world, pos) && fluid.method_15767(class_3486.field_15517) && fluid.method_15761() == 8);
	}

	public boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
		return (super.method_9695(floor, world, pos) || floor.method_27852(BlocksRegistry.RICH_SOIL.get()));
	}

	public boolean method_9651(class_1922 world, class_2338 pos, class_2680 state, boolean isClient) {
		return true;
	}

	public boolean method_9650(class_1937 world, class_5819 random, class_2338 blockPos, class_2680 blockState) {
		return true;
	}

	protected int getBonemealAgeIncrease(class_1937 world) {
		// Passes bounds 1 and 4 to method_15395 with the world's method_8409 source.
		return class_3532.method_15395(world.method_8409(), 1, 4);
	}

	public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
		// Clamped to AGE's top: age 3 plus a draw of 4 gives min(7, 5) = 5, so the property never
		// passes its bound.
		int ageGrowth = Math.min(state.method_11654(AGE) + getBonemealAgeIncrease(world), 5);
		world.method_8501(pos, state.method_11657(AGE, ageGrowth));
	}

	public class_3610 method_9545(class_2680 state) {
		return class_3612.field_15910.method_15729(false);
	}

	@Nullable
	public class_2680 method_9605(class_1750 context) {
		class_3610 fluid = context.method_8045().method_8316(context.method_8037());
		// Uses the same fluid test as method_9558 and yields null when it fails.
		return (fluid.method_15767(class_3486.field_15517) && fluid.method_15761() == 8) ? super.method_9605(context) : null;
	}

	public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9514(state, world, pos, random);
		// Returns early unless method_22343 holds for the 3x3x3 box from pos minus 1 to pos plus 1
		// on each axis.
		if(!world.method_22343(pos.method_10069(-1, -1, -1), pos.method_10069(1, 1, 1))) {
			return;
		}
		// Reads method_22346 at the position above with 0 as second argument, and growth is tried
		// only at 6 or more.
		if (world.method_22346(pos.method_10084(), 0) >= 6) {
			int age = state.method_11654(AGE);
			// age <= 4 leaves room for one step, and this draw and the one in randomGrowTick must
			// both return 0 for the age to rise.
			if (age <= 4 && random.method_43048(3) == 0) {
				randomGrowTick(state, world, pos, random);
			}
		}
	}

	private void randomGrowTick(class_2680 state, class_3218 world, class_2338 pos, class_5819 rand) {
		int currentAge = state.method_11654(AGE);
		if (currentAge <= 4 && rand.method_43048(4) == 0) {
			// Flag 2 is passed to method_8652, and the new state comes from withAge, not from
			// state.
			world.method_8652(pos, withAge(currentAge + 1), 2);
		}

	}

	public class_2680 withAge(int age) {
		// Starts from method_9564, so every property except AGE takes its default value instead of
		// the current block's.
		return method_9564().method_11657(AGE, age);
	}
}
