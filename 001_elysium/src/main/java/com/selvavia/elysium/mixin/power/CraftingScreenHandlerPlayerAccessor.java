/*
 * A Mixin accessor that exposes class_1714's player field through getPlayer().
 */
package com.selvavia.elysium.mixin.power;

import net.minecraft.class_1657;
import net.minecraft.class_1714;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1714.class)
public interface CraftingScreenHandlerPlayerAccessor {
	@Accessor
	class_1657 getPlayer();
}
