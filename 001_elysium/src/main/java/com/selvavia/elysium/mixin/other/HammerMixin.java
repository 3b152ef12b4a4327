/*
 * Replaces the hammer's after-mining hook with an area break. A 4-block ray from the miner picks
 * the axis of the struck face, and every qualifying block in a 3x3 layer across that axis around
 * the mined position is then broken, with durability charged per block. Blocks that fail the first
 * gate use the parent behaviour instead.
 */
package com.selvavia.elysium.mixin.other;

import com.blocklegend001.onlyhammersandexcavators.item.custom.Hammer;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1832;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2382;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(Hammer.class)
public abstract class HammerMixin extends class_1810 {
	@Shadow protected abstract boolean canHarvestBlock(class_2680 blockState, class_1799 hammer);

	public HammerMixin(class_1832 material, int attackDamage,
					   float attackSpeed, class_1792.class_1793 settings) {
		super(material, attackDamage, attackSpeed, settings);
	}

	/**
	 * @reason break the world faster
	 */
	@Overwrite
	@Override
	public boolean method_7879(class_1799 hammer, class_1937 world, class_2680 blockState, class_2338 blockPos,
							class_1309 miner) {
		// Each axis sets one radius to zero so the iteration stays in one plane; for example, a
		// hit whose axis is field_11052 spans one block along x and z.
		class_2382 offset = switch (((class_3965) miner.method_5745(4.0D, 0.0F, false)).method_17780().method_10166()) {
			case field_11048 -> new class_2382(0, 1, 1);
			case field_11052 -> new class_2382(1, 0, 1);
			case field_11051 -> new class_2382(1, 1, 0);
		};
		// The area break runs only when method_29291 is true or the mined state's method_26214
		// value reaches the tier's method_8024 level.
		if (blockState.method_29291() || (blockState.method_26214(world, blockPos) >= this.method_8022().method_8024())) {
			// An AtomicInteger is used because the lambda cannot reassign a local, and starting at
			// 1 makes the damage one more than the number of blocks broken in the loop.
			AtomicInteger amountOfBlocksBroken = new AtomicInteger(1);
			class_2338.method_25996(blockPos,
					offset.method_10263(), offset.method_10264(), offset.method_10260()).forEach(localBlockPos -> {
						class_2680 stateToBeChecked = world.method_8320(localBlockPos);
						class_2248 blockToBeChecked = stateToBeChecked.method_26204();
						// Hardness is truncated to an int, so a hardness of 1.5 is compared as 1
						// against the mining level.
						int targetHardness = (int) blockToBeChecked.method_36555();
						if (blockToBeChecked.equals(class_2246.field_28888)) {
							targetHardness = 1;
						}
						int miningLevel = this.method_8022().method_8024();
						// A position is broken only if it passes method_7856, belongs to tag
						// field_33715 and has a mining level at least equal to the truncated
						// hardness.
						if (this.method_7856(stateToBeChecked) && stateToBeChecked.method_26164(class_3481.field_33715) && miningLevel >= targetHardness) {
							stateToBeChecked.method_26204().method_9576(world, localBlockPos, stateToBeChecked, ((class_1657) miner));
							boolean canHarvest = this.canHarvestBlock(stateToBeChecked, hammer);
							int tool = class_1890.method_8225(class_1893.field_9099, hammer);
							class_1890.method_8225(class_1893.field_9130, hammer);
							// With canHarvest and a positive field_9099 level, the block drops as
							// itself; otherwise, on a class_3218 world only, method_9556 handles
							// the drops.
							if (canHarvest && tool > 0) {
								class_2248.method_9577(world, localBlockPos, new class_1799(blockToBeChecked));
							} else {
								if (world instanceof class_3218) {
									stateToBeChecked.method_26204().method_9556(world, ((class_1657) miner), localBlockPos, stateToBeChecked, null, hammer);
								}
							}
							// Drops were already handled above, so the block is removed with the
							// drop flag set to false.
							world.method_30093(localBlockPos, false, miner, 3);
							amountOfBlocksBroken.getAndIncrement();
						}
					});
			int damage = amountOfBlocksBroken.get();
			hammer.method_7956(damage, miner, e -> {
				e.method_20235(class_1304.field_6173);
			});
			return true;
		}
		return super.method_7879(hammer, world, blockState, blockPos, miner);
	}
}
