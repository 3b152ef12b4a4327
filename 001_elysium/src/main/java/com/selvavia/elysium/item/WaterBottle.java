package com.selvavia.elysium.item;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3481;
import net.minecraft.class_5328;
import net.minecraft.class_5712;

/**
 * Used on a block in the tag checked below, from any face except the bottom, it gives back an
 * empty bottle and replaces the block.
 */
public class WaterBottle extends class_1792 {

	public WaterBottle(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1269 method_7884(class_1838 context) {
		// Get world, position, player entity, and held item stack from the context
		class_1937 world = context.method_8045();
		class_2338 blockPos = context.method_8037();
		class_1657 playerEntity = context.method_8036();
		class_1799 itemStack = context.method_8041();

		// Get the block state at the position and check if it can be used with a water bottle
		class_2680 blockState = world.method_8320(blockPos);
		// Bottom-face uses and blocks outside the tag return without changing anything.
		if (context.method_8038() == class_2350.field_11033 || !blockState.method_26164(class_3481.field_37397)) {
			return class_1269.field_5811;
		}


		// Play water bottle sound, swap held item with an empty bottle and increment the item used stat
		world.method_8396(null, blockPos, class_3417.field_14737, class_3419.field_15248, 1.0F, 1.0F);
		// method_30012 builds the stack handed back from the used stack and a new empty bottle.
		playerEntity.method_6122(context.method_20287(), class_5328.method_30012(itemStack, playerEntity, new class_1799(class_1802.field_8469)));
		playerEntity.method_7259(class_3468.field_15372.method_14956(itemStack.method_7909()));

		// Spawn particles at the position
		if (!world.field_9236) {
			class_3218 serverWorld = (class_3218)world;

			// Five particles at random x and z inside the block and one above its base, e.g. a
			// block at y=64 gives particles at y=65.
			for(int i = 0; i < 5; ++i) {
				serverWorld.method_14199(class_2398.field_11202, (double)blockPos.method_10263() + world.field_9229.method_43058(), (double)blockPos.method_10264() + 1.0, (double)blockPos.method_10260() + world.field_9229.method_43058(), 1, 0.0D, 0.0D, 0.0D, 1.0D);
			}
		}

		// Play splash sound, emit a game event and replace the block
		world.method_8396(null, blockPos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
		world.method_33596(null, class_5712.field_28166, blockPos);
		// The block is replaced last, after the sounds and the game event have used its position.
		world.method_8501(blockPos, class_2246.field_37576.method_9564());

		// Return a success result
		return class_1269.method_29236(world.field_9236);
	}

	@Override
	public boolean method_19263() {
		return false;
	}
}
