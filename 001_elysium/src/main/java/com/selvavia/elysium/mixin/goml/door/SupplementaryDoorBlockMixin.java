/*
 * Adds the DoorUtil.fixOpeningDoor step to onUse of three door block classes from another mod,
 * just before the call named tryOpenDoubleDoor. The helper gets the world, position, player and
 * the returnable callback, so it can end onUse early with its own result. require = 0 means a
 * class where the call is not found still loads, just without the step.
 */
package com.selvavia.elysium.mixin.goml.door;

import com.selvavia.elysium.util.DoorUtil;

import net.mehvahdjukaar.supplementaries.common.block.blocks.GoldDoorBlock;
import net.mehvahdjukaar.supplementaries.common.block.blocks.LeadDoorBlock;
import net.mehvahdjukaar.supplementaries.common.block.blocks.NetheriteDoorBlock;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin({GoldDoorBlock.class, LeadDoorBlock.class, NetheriteDoorBlock.class})
public class SupplementaryDoorBlockMixin {
	// remap = false keeps the target descriptor as written, because it already uses runtime class_
	// names instead of mapped ones.
	@Inject(method = "onUse", at = @At(value = "INVOKE", target = "Lnet/mehvahdjukaar/supplementaries/common/block/blocks/GoldDoorBlock;tryOpenDoubleDoor(Lnet/minecraft/class_1937;Lnet/minecraft/class_2680;Lnet/minecraft/class_2338;)V", shift = At.Shift.BEFORE, remap = false), cancellable = true, require = 0)
	public void respectClaims(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit, CallbackInfoReturnable<class_1269> cir) {
		DoorUtil.fixOpeningDoor(world, pos, player, cir);
	}
}
