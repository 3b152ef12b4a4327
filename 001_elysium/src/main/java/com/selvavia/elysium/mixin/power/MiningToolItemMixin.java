/*
 * Redirects the first read of miningSpeed inside getMiningSpeedMultiplier so an item stack can
 * scale it. If the stack holds a value under Elysium$MiningSpeedMultiplier, the base speed is
 * multiplied by that float, e.g. 8.0 with 1.5 gives 12.0.
 */
package com.selvavia.elysium.mixin.power;

import net.minecraft.class_1766;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2680;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_1766.class)
public class MiningToolItemMixin {
	@Shadow
	@Final
	protected float field_7940;

	@Redirect(
			method = "getMiningSpeedMultiplier",
			at = @At(
					value = "FIELD",
					target = "Lnet/minecraft/item/MiningToolItem;miningSpeed:F",
					opcode = Opcodes.GETFIELD,
					ordinal = 0
			)
	)
	private float applyMiningSpeedMultiplierMultiplier(class_1766 item, class_1799 stack, class_2680 state) {
		// A null stack, a stack without NBT, or NBT lacking that key all fall back to the
		// unmodified field value.
		if (stack != null && stack.method_7985()) {
			class_2487 nbt = stack.method_7969();
			assert nbt != null;
			if (nbt.method_10545("Elysium$MiningSpeedMultiplier")) {
				return field_7940 * nbt.method_10583("Elysium$MiningSpeedMultiplier");
			}
		}
		return field_7940;
	}
}
