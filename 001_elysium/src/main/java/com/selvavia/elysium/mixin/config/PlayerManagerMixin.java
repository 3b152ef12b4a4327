/*
 * Sends the config packet to each player as the server finishes connecting them. Joining clients
 * get the current config this way.
 */
package com.selvavia.elysium.mixin.config;

import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.util.Const;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2535;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3324.class)
public class PlayerManagerMixin {

	/**
	 * TAIL runs after the rest of onPlayerConnect, so the player is fully set up before the send.
	 */
	@Inject(method = "onPlayerConnect", at = @At("TAIL"))
	public void onPlayerConnect(class_2535 connection, class_3222 player, CallbackInfo ci) {
		// A fresh buffer is fetched per connection and sent on Const.CONFIG_SYNC_ID.
		ServerPlayNetworking.send(player, Const.CONFIG_SYNC_ID, Config.getPacketBuf());
	}

}
