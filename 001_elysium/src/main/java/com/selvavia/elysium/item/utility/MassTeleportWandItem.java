/*
 * Wand that stores a destination on its stack and teleports nearby players to it. On the server,
 * using it in the air with no stored dimension saves the user's block position, dimension id and
 * rotation into the stack's NBT. Using it again sends every player MobAPI.getTargetAround finds
 * within RANGE to that spot. Sneak-using it on a block removes the stored keys, and each action
 * sets a 10-tick cooldown.
 */
package com.selvavia.elysium.item.utility;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;
import org.branedor.coreutils.MobAPI;
import org.branedor.coreutils.MobPredicates;
import org.branedor.coreutils.registry.RegistryAPI;

public class MassTeleportWandItem extends ElysiumItem {
	private static final String POS_KEY = "TpTo";
	private static final String POS_DIM = "TpDim";
	private static final String POS_ROTATION = "TpRot";
	private static final int RANGE = 10;

	public MassTeleportWandItem() {
		super(
			defaultSettings()
				.method_7894(class_1814.field_8904)
				.method_7889(1)
		);
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		if ( world.method_8503() != null && !world.field_9236) {
			class_1799 stack = user.method_5998(hand);

			// While the cooldown runs, the use falls through to the default result without saving
			// or teleporting.
			if ( user.method_7357().method_7904(stack.method_7909())) {
				return super.method_7836(world, user, hand);
			}

			// The dimension key picks the branch. Here the three keys are always written together
			// and removed together, so the position and rotation arrays exist whenever it does.
			if ( stack.method_7969() != null && stack.method_7969().method_10545(POS_DIM) ) {
				// Teleport
				class_2487 nbt = stack.method_7969();
				int[] pos = nbt.method_10561(POS_KEY);
				int[] rotation = nbt.method_10561(POS_ROTATION);
				user.method_43496(class_2561.method_30163("Teleporting"));
				// Every player gets the same stored destination, and nothing is cleared
				// afterwards, so the wand can teleport again once the cooldown ends.
				for ( class_3222 player : MobAPI.getTargetAround(user, class_3222.class, MobPredicates.isPlayer(), RANGE, 3)) {
					MobAPI.tryTeleportPlayer(
						player,
						new class_2960(nbt.method_10558(POS_DIM)),
						pos[0], pos[1], pos[2],
						rotation[0], rotation[1]
					);
				}
			} else {
				// Set position
				stack.method_7948().method_10539(
					POS_KEY,
					new int[]{
						(int) Math.floor(user.method_23317()),
						(int) Math.floor(user.method_23318())+1,
						(int) Math.floor(user.method_23321())
					}
				);
				// The position is the block the user stands in (x = -3.7 is saved as -4), and y is
				// stored one block above the user.
				stack.method_7948().method_10582(POS_DIM, RegistryAPI.getEntityDim(user).toString());
				// Yaw and pitch are truncated toward zero, so a head yaw of -45.9 is stored as -45
				// and a pitch of 12.7 as 12.
				stack.method_7948().method_10539(
					POS_ROTATION,
					new int[]{
						(int) user.field_6241,
						(int) user.method_36455()
					}
				);
				user.method_43496(class_2561.method_30163("Position saved"));
			}
			// 1/2 second of cooldown
			user.method_7357().method_7906(stack.method_7909(), 10);
		}

		return super.method_7836(world, user, hand);
	}

	@Override
	public class_1269 method_7884(class_1838 context) {
		// Only a sneaking server-side player clears the keys. The cooldown is set even when the
		// stack has no NBT to clear.
		if ( context.method_8036() instanceof class_3222 player && player.method_5715()) {
			class_2487 nbt = context.method_8041().method_7969();
			if ( nbt != null ) {
				nbt.method_10551(POS_KEY);
				nbt.method_10551(POS_DIM);
				nbt.method_10551(POS_ROTATION);
				player.method_43496(class_2561.method_30163("Position cleared"));
			}
			// 1/2 second of cooldown
			player.method_7357().method_7906(context.method_8041().method_7909(), 10);
		}
		return super.method_7884(context);
	}

	// Tooltip
	@Override
	public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
		super.method_7851(stack, world, tooltip, context);
		tooltip.add(class_2561.method_30163("§5Right-click to save the position, click again to teleport"));
		tooltip.add(class_2561.method_30163("§5Will teleport anyone within: "+ RANGE +" blocks"));
	}

	@Override
	public boolean method_7886(class_1799 stack) {
		// The glint shows whenever a position is saved; it is keyed on the position array rather
		// than the dimension.
		return stack.method_7969() != null && stack.method_7969().method_10545(POS_KEY);
	}
}
