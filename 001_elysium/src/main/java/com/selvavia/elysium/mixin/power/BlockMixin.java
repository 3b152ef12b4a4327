/*
 * Adds two power effects to the block's afterBreak, both keyed on powers of the breaking player
 * through PowerTypeRegistry. A tail injection can drop the broken block's loot a second time under
 * MORE_CROP_DROPS. A constant swap removes the mining exhaustion under NO_MINING_EXHAUSTION.
 */
package com.selvavia.elysium.mixin.power;

import com.selvavia.elysium.registry.PowerTypeRegistry;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2411;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2248.class)
public class BlockMixin {

	/**
	 * Elysium Power
	 */
	@Inject(
			method = "afterBreak",
			at = @At("TAIL")
	)
	private void dropAdditionalCrops(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 te, class_1799 stack, CallbackInfo ci) {
		// The block qualifies if it is a class_2411, or a class_2302 for which method_9825 holds
		// on this state. The null check on player must come before the power lookup.
		if ((state.method_26204() instanceof class_2411
						|| (state.method_26204() instanceof class_2302 crop && crop.method_9825(state)))
						&& player != null
						&& PowerTypeRegistry.MORE_CROP_DROPS.isActive(player)) {
			// With a bound of 10, draws 0, 1 and 2 pass, so a uniform draw repeats the drop
			// routine on 3 of 10 breaks. The repeat uses the same state, block entity and tool
			// stack.
			if (world.method_8409().method_43048(10) < 3) {
				class_2248.method_9511(state, world, pos, te, player, stack);
			}
		}
	}

	@ModifyConstant(
			method = "afterBreak",
			constant = @Constant(floatValue = 0.005F)
	)
	private float preventBlockMiningExhaustion(float exhaustion, class_1937 world, class_1657 playerEntity) {
		// Every 0.005F constant in afterBreak passes through here. Returning 0.0F means the break
		// adds no exhaustion; otherwise the original constant is kept.
		if(PowerTypeRegistry.NO_MINING_EXHAUSTION.isActive(playerEntity)) {
			return 0.0F;
		} else {
			return exhaustion;
		}
	}

}
