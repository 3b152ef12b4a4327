/*
 * Sends a player's XP values to their client whenever a score changes. The hook runs at the head
 * of updateScore but never cancels it, so vanilla score syncing still happens afterwards. It
 * resolves the score's holder name to an online player. If that holder has scores in both xp-total
 * and xp-daily, it sends one packet on Const.XP_ID.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.util.Const;

import java.util.Set;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_266;
import net.minecraft.class_267;
import net.minecraft.class_2995;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2995.class)
public class ServerScoreboardMixin {
	@Shadow
	@Final
	private MinecraftServer field_13428;

	@Shadow
	@Final
	private Set<class_266> field_13427;

	@Inject(at = @At("HEAD"), method = "updateScore", cancellable = true)
	public void updateScore(class_267 score, CallbackInfo ci) {
		class_3222 player = field_13428.method_3760().method_14566(score.method_1129());
		if (player != null) {
			class_2540 buf = PacketByteBufs.create();
			// The payload order is the string "update", then the xp-total value, then the xp-daily
			// value as ints. The receiver must read them in this same order.
			buf.method_10814("update");
			if (field_13428.method_3845().method_1183(score.method_1129(), field_13428.method_3845().method_1165("xp-total")) && field_13428.method_3845().method_1183(score.method_1129(), field_13428.method_3845().method_1165("xp-daily"))) {
				buf.writeInt(field_13428.method_3845().method_1180(player.method_5820(), field_13428.method_3845().method_1165("xp-total")).method_1126());
				buf.writeInt(field_13428.method_3845().method_1180(player.method_5820(), field_13428.method_3845().method_1165("xp-daily")).method_1126());
				ServerPlayNetworking.send(player, Const.XP_ID, buf);
			}
		}
	}
}
