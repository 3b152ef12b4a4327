/*
 * Turns off PlayerActivityTracker's tick work and makes it report any player as active.
 * onServerTick is cancelled at its head on each call, and isPlayerActive returns true for any UUID
 * passed in.
 */
package com.selvavia.elysium.mixin.other;

import com.supermartijn642.chunkloaders.capability.PlayerActivityTracker;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PlayerActivityTracker.class)
public class PlayerActivityTrackerMixin {

	/**
	 * remap = false looks the method up by its name as written; cancelling at the head skips the
	 * whole tick body.
	 */
	@Inject(method = "onServerTick", at = @At("HEAD"), cancellable = true, remap = false)
	private static void noTick(MinecraftServer server, CallbackInfo ci) {
		ci.cancel();
	}

	/**
	 * The answer never depends on tracked data, since the tick is skipped and this returns true
	 * before the original body runs.
	 */
	@Inject(method = "isPlayerActive", at = @At("HEAD"), cancellable = true, remap = false)
	private static void alwaysActive(UUID player, CallbackInfoReturnable<Boolean> cir) {
		cir.setReturnValue(true);
		cir.cancel();
	}

}
