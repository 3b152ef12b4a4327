/*
 * Triples the first integer constant 5 in the repair recipe's craft method when the crafting
 * player has the EFFICIENT_REPAIRS power. The player is found through the crafting inventory's
 * screen handler, using accessor mixins to reach it.
 */
package com.selvavia.elysium.mixin.power;

import com.selvavia.elysium.registry.PowerTypeRegistry;

import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1714;
import net.minecraft.class_1715;
import net.minecraft.class_1723;
import net.minecraft.class_4317;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_4317.class)
public class RepairItemRecipeMixin {

	@ModifyConstant(
			method = "craft*",
			constant = @Constant(intValue = 5, ordinal = 0) // Location for x*5
	)
	private int doubleRepairDurabilityBonus(int original, class_1715 inventory) {
		class_1703 handler = ((CraftingInventoryAccessor) inventory).getHandler();
		// Stays null for handlers other than the crafting table and player inventory handlers, so
		// the constant is left unchanged for them.
		class_1657 player = null;
		if (handler instanceof class_1714) {
			player = ((CraftingScreenHandlerPlayerAccessor) handler).getPlayer();
		}
		else if (handler instanceof class_1723) {
			player = ((PlayerScreenHandlerAccessor) handler).getOwner();
		}

		if (player != null && PowerTypeRegistry.EFFICIENT_REPAIRS.isActive(player)) {
			// For example, a base of 5 becomes 15.
			return original * 3;
		}
		return original;
	}

}
