/*
 * Breaks one bit at a time, split between client and server. The attack callback sends client
 * clicks to interactBreakBlockClient, which throttles them, finds the bit under the crosshair and
 * sends the block position and bit coordinates on PACKET_ID. receive reads these values back and
 * breaks that bit on the server thread after permission, item and distance checks. initClient
 * outlines the same bit with the same coordinate formula.
 */
package com.selvavia.elysium.item.tools;

import com.selvavia.elysium.item.utility.NotGemmable;
import com.selvavia.elysium.util.Const;
import com.selvavia.elysium.util.origin_utils.CanUseChecks;

import io.github.coolmineman.bitsandchisels.api.BitUtils;
import io.github.coolmineman.bitsandchisels.api.client.RedBoxCallback;
import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1831;
import net.minecraft.class_1834;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3965;
import net.minecraft.server.MinecraftServer;

public class PrecisionChisel extends class_1831 implements ServerPlayNetworking.PlayChannelHandler, NotGemmable {
	public static final class_2960 PACKET_ID = Const.getId("precision_chisel");
	/**
	 * Throttle state lives on the instance resolved from the held stack. lastBreakTick is kept in
	 * getTime units and starts at 0, so the first click passes.
	 */
	private long lastBreakTick = 0;
	private boolean fastBreak = false;

	public PrecisionChisel(class_1792.class_1793 settings) {
		super(class_1834.field_8927, settings);
		// Every construction registers this instance as the PACKET_ID receiver and adds another
		// attack callback.
		ServerPlayNetworking.registerGlobalReceiver(PACKET_ID, this);
		AttackBlockCallback.EVENT.register((player, world, hand, pos, direction) -> {
			class_1792 item = player.method_5998(hand).method_7909();
			if (item instanceof PrecisionChisel) {
				// The server side only returns field_5814; the break request comes from the client
				// path. Items of other types get field_5811.
				if (!world.field_9236)
					return class_1269.field_5814;
				else
					return ((PrecisionChisel) item).interactBreakBlockClient(player, world, pos);
			}
			return class_1269.field_5811;
		});

	}

	@Override
	public void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender sender) {
		if (!CanUseChecks.canUseChisel(player))
			return;

		// Reads must match the write order in interactBreakBlockClient (position, then x, y, z)
		// and happen before server.execute defers the work.
		class_2338 pos = buf.method_10811();
		int x = buf.readInt();
		int y = buf.readInt();
		int z = buf.readInt();
		server.execute(() -> {
			class_1799 stack = player.method_6047();
			// The held item's kjs$getId must contain "elysium" and "chisel", and method_10262
			// against pos must be below 81; the region's min and max are equal, so one bit is
			// targeted.
			if (
					stack.method_7909().kjs$getId().contains("elysium") &&
							stack.method_7909().kjs$getId().contains("chisel") &&
							player.method_24515().method_10262(pos) < 81
			)
				BitUtils.attemptBreakRegion(
						player,
						pos,
						x, y, z,
						x, y, z
				);
		});
	}

	public static void initClient() {
		RedBoxCallback.EVENT.register((renderer, matrices, lines, camera, red, alpha) -> {
			class_310 client = class_310.method_1551();
			if (
							client.field_1724.method_6047().method_7909().kjs$getId().contains("elysium") &&
							client.field_1724.method_6047().method_7909().kjs$getId().contains("chisel") &&
							client.field_1724.method_6047().method_7909().kjs$getId().contains("precision")
			) {
				class_239 hitResult = client.field_1765;
				if (hitResult.method_17783() == class_239.class_240.field_1332) {
					class_2350 direction = ((class_3965)hitResult).method_17780();
					class_2338 blockPos = ((class_3965)hitResult).method_17777();

					// Takes the hit offset from the block times 16, adds -0.5 times the direction
					// component and floors the result. An offset of 1.0 with component 1 gives
					// 15.5, which floors to 15, and an offset of 0.53 with component 0 gives 8.48,
					// which floors to 8.
					int x = (int) Math.floor(((hitResult.method_17784().method_10216() - blockPos.method_10263()) * 16) + (direction.method_10148() * -0.5f));
					int y = (int) Math.floor(((hitResult.method_17784().method_10214() - blockPos.method_10264()) * 16) + (direction.method_10164() * -0.5f));
					int z = (int) Math.floor(((hitResult.method_17784().method_10215() - blockPos.method_10260()) * 16) + (direction.method_10165() * -0.5f));

					renderer.drawRedBox(
							matrices,
							lines,
							blockPos,
							x, y, z,
							x + 1,
							y + 1,
							z + 1,
							camera, red, alpha
					);
				}
			}
		});
	}

	public class_1269 interactBreakBlockClient(class_1657 player, class_1937 world, class_2338 pos) { // Executes on clientside
		// A click within 6 getTime units of the last send is refused, or within 3 when fastBreak
		// is set.
		if (getTime() - lastBreakTick < (fastBreak ? 3 : 6)) {
			return class_1269.field_21466;
		}
		class_310 client = class_310.method_1551();
		class_239 hitResult = client.field_1765;
		if (hitResult.method_17783() == class_239.class_240.field_1332) {
			class_2350 direction = ((class_3965)hitResult).method_17780();

			int x = (int) Math.floor(((hitResult.method_17784().method_10216() - pos.method_10263()) * 16) + (direction.method_10148() * -0.5f));
			int y = (int) Math.floor(((hitResult.method_17784().method_10214() - pos.method_10264()) * 16) + (direction.method_10164() * -0.5f));
			int z = (int) Math.floor(((hitResult.method_17784().method_10215() - pos.method_10260()) * 16) + (direction.method_10165() * -0.5f));
			// A packet is sent only when the computed bit exists.
			if (BitUtils.exists(BitUtils.getBit(world, pos, x, y, z))) {
				class_2540 buf = new class_2540(Unpooled.buffer());
				buf.method_10807(pos);
				buf.writeInt(x);
				buf.writeInt(y);
				buf.writeInt(z);
				ClientPlayNetworking.send(PACKET_ID, buf);
				// fastBreak is computed before lastBreakTick is updated, so it compares against
				// the previous send: sends at 100 and 107 give 7 < 10, and the next click is
				// allowed from 110 rather than 113.
				fastBreak = getTime() - lastBreakTick < 10;
				lastBreakTick = getTime();
				return class_1269.field_5812;
			}
		}
		return class_1269.field_21466;
	}

	private static long getTime() {
		// Converts milliseconds to 50 ms units; 1000 ms gives 20.
		return System.currentTimeMillis() / 50;
	}
}
