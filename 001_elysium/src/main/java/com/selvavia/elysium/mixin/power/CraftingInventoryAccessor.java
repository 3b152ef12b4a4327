/*
 * Mixin accessor exposing the target inventory's handler field, typed class_1703, through
 * getHandler().
 */
package com.selvavia.elysium.mixin.power;

import net.minecraft.class_1703;
import net.minecraft.class_1715;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1715.class)
public interface CraftingInventoryAccessor {
	@Accessor
	class_1703 getHandler();
}
