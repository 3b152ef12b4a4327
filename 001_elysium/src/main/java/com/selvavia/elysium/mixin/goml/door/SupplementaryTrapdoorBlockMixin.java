/*
 * Adds the DoorUtil.fixOpeningDoor step to onUse of three trapdoor block classes from another mod,
 * ahead of calls to class_2680.method_28493 on a block state. The helper receives the world,
 * position, player and the returnable callback, and cancellable lets it end onUse early with a
 * result.
 */
package com.selvavia.elysium.mixin.goml.door;

import com.selvavia.elysium.util.DoorUtil;

import net.mehvahdjukaar.supplementaries.common.block.blocks.GoldTrapdoorBlock;
import net.mehvahdjukaar.supplementaries.common.block.blocks.LeadTrapdoorBlock;
import net.mehvahdjukaar.supplementaries.common.block.blocks.NetheriteTrapdoorBlock;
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

@Mixin({GoldTrapdoorBlock.class, LeadTrapdoorBlock.class, NetheriteTrapdoorBlock.class})
public class SupplementaryTrapdoorBlockMixin {
	// No ordinal is given, so every matching call in onUse gets the injection. remap = false is
	// needed because the descriptor is already in runtime names, and require = 0 lets a target
	// without the call load unchanged.
	@Inject(method = "onUse", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2680;method_28493(Lnet/minecraft/class_2769;)Ljava/lang/Object;", shift = At.Shift.BEFORE, remap = false), cancellable = true, require = 0)
	public void respectClaims(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit, CallbackInfoReturnable<class_1269> cir) {
		DoorUtil.fixOpeningDoor(world, pos, player, cir);
	}
}
