/*
 * Hooks the use handler of the GarageDoor block from another mod just before it calls garageDoor.
 * It hands the world, position, player and the returnable callback to DoorUtil.fixOpeningDoor. The
 * same helper is shared by the door and trapdoor mixins in this package.
 */
package com.selvavia.elysium.mixin.goml.door;

import com.selvavia.elysium.util.DoorUtil;

import net.kikoz.mcwdoors.objects.GarageDoor;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(GarageDoor.class)
public abstract class GarageDoorMixin extends class_2248 {
	/**
	 * Java needs a superclass constructor call here. The mixin is merged into GarageDoor and is
	 * never built as an object itself.
	 */
	public GarageDoorMixin(class_4970.class_2251 properties) {
		super(properties);
	}

	/**
	 * cancellable = true lets the helper end onUse through cir before garageDoor runs. The
	 * injection target uses mapped names, so it is remapped at build time.
	 */
	@Inject(method = "onUse", at = @At(value = "INVOKE", target = "Lnet/kikoz/mcwdoors/objects/GarageDoor;garageDoor(Lnet/minecraft/world/World;Lnet/minecraft/util/math/BlockPos;ZLnet/minecraft/util/math/Direction;)V", shift = At.Shift.BEFORE), cancellable = true)
	public void respectClaims(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit, CallbackInfoReturnable<class_1269> cir) {
		DoorUtil.fixOpeningDoor(world, pos, player, cir);
	}

}
