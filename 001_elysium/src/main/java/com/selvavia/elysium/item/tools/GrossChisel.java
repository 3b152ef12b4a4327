/*
 * Breaks a SIZE-wide cube of bits at once. On the client, attacking a block with this item goes to
 * interactBreakBlockClient. That method throttles by 50 ms ticks, finds the hit bit, and if the
 * bit exists sends the block position and bit coordinates on PACKET_ID. The server's receive
 * checks CanUseChecks and snaps each coordinate to its cube start. It then breaks that region on
 * the server thread if the held item id contains "elysium" and "chisel" and method_10262 between
 * the player and pos is under 81. initClient draws the same cube as a red box when the held id
 * also contains "gross".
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

/**
 * Twin of PrecisionChisel that breaks a whole SIZE x SIZE x SIZE cube of bits at once. The cubes
 * sit on a fixed grid inside the block: the hit bit picks the cube that holds it.
 */
public class GrossChisel extends class_1831 implements ServerPlayNetworking.PlayChannelHandler, NotGemmable {
	/**
	 * The same id is used for sending in interactBreakBlockClient and for the receiver registered
	 * in the constructor.
	 */
	public static final class_2960 PACKET_ID = Const.getId("gross_chisel");
	/**
	 * Bits run 0..15 per axis (hit offsets are scaled by 16), so SIZE 4 gives 4 cubes per axis.
	 */
	public static final int SIZE = 4;
	/**
	 * Client-side state kept on the item instance, in getTime() units. Because it starts at 0, the
	 * first break is never throttled.
	 */
	private long lastBreakTick = 0;
	/**
	 * When true, the throttle gap shrinks from 6 to 3 ticks.
	 */
	private boolean fastBreak = false;

	public GrossChisel(class_1792.class_1793 settings) {
		super(class_1834.field_8927, settings);
		// The receiver is this instance, registered when it is built.
		ServerPlayNetworking.registerGlobalReceiver(PACKET_ID, this);
		// The callback checks the item in the attacking hand, not the main hand.
		AttackBlockCallback.EVENT.register((player, world, hand, pos, direction) -> {
			class_1792 item = player.method_5998(hand).method_7909();
			if (item instanceof GrossChisel) {
				// When world.field_9236 is false the callback returns field_5814. When it is true
				// it delegates to interactBreakBlockClient, which by its own note runs
				// client-side.
				if (!world.field_9236)
					return class_1269.field_5814;
				else
					return ((GrossChisel) item).interactBreakBlockClient(player, world, pos);
			}
			// Held items that are not a GrossChisel get field_5811.
			return class_1269.field_5811;
		});
	}

	// First bit (0..15) of the cube that holds the given bit.
	private static int cubeStart(int bit) {
		// For example, bit 13 gives floorDiv(13, 4) = 3, times 4 = 12, so its cube is 12..15.
		// floorDiv also floors negatives, so -1 gives -4.
		return Math.floorDiv(bit, SIZE) * SIZE;
	}

	@Override
	public void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender sender) {
		// The use check runs before the buffer is read.
		if (!CanUseChecks.canUseChisel(player))
			return;

		// The fields are read in the order the client wrote them (pos, x, y, z). They are read
		// before server.execute, so the lambda only captures plain values.
		class_2338 pos = buf.method_10811();
		// The client sends the raw bit, and the snapping happens here; a client value of 13
		// becomes 12.
		int x = cubeStart(buf.readInt());
		int y = cubeStart(buf.readInt());
		int z = cubeStart(buf.readInt());
		server.execute(() -> {
			class_1799 stack = player.method_6047();
			// This check accepts any held item whose id contains "elysium" and "chisel", not only
			// this one.
			if (
					stack.method_7909().kjs$getId().contains("elysium") &&
							stack.method_7909().kjs$getId().contains("chisel") &&
							player.method_24515().method_10262(pos) < 81
			)
				BitUtils.attemptBreakRegion(
						player,
						pos,
						x, y, z,
						x + SIZE - 1, y + SIZE - 1, z + SIZE - 1
				);
		});
	}

	/**
	 * Must be called on the client for the box to be drawn.
	 */
	public static void initClient() {
		RedBoxCallback.EVENT.register((renderer, matrices, lines, camera, red, alpha) -> {
			class_310 client = class_310.method_1551();
			if (
							client.field_1724.method_6047().method_7909().kjs$getId().contains("elysium") &&
							client.field_1724.method_6047().method_7909().kjs$getId().contains("chisel") &&
							client.field_1724.method_6047().method_7909().kjs$getId().contains("gross")
			) {
				class_239 hitResult = client.field_1765;
				if (hitResult.method_17783() == class_239.class_240.field_1332) {
					class_2350 direction = ((class_3965)hitResult).method_17780();
					class_2338 blockPos = ((class_3965)hitResult).method_17777();

					// Subtracting half a bit along the hit face's offset moves a point that lies
					// exactly on a face into the hit block. For example, a relative coordinate of
					// 1.0 with offset 1 gives 16 - 0.5 = 15.5, which floors to 15, in cube 12.
					int x = cubeStart((int) Math.floor(((hitResult.method_17784().method_10216() - blockPos.method_10263()) * 16) + (direction.method_10148() * -0.5f)));
					int y = cubeStart((int) Math.floor(((hitResult.method_17784().method_10214() - blockPos.method_10264()) * 16) + (direction.method_10164() * -0.5f)));
					int z = cubeStart((int) Math.floor(((hitResult.method_17784().method_10215() - blockPos.method_10260()) * 16) + (direction.method_10165() * -0.5f)));

					// The box end is x + SIZE, exclusive. It covers the same four bits as the
					// inclusive x + SIZE - 1 bound that receive breaks.
					renderer.drawRedBox(
							matrices,
							lines,
							blockPos,
							x, y, z,
							x + SIZE,
							y + SIZE,
							z + SIZE,
							camera, red, alpha
					);
				}
			}
		});
	}

	public class_1269 interactBreakBlockClient(class_1657 player, class_1937 world, class_2338 pos) { // Executes on clientside
		// Attacks that come too soon send nothing and return field_21466.
		if (getTime() - lastBreakTick < (fastBreak ? 3 : 6)) {
			return class_1269.field_21466;
		}
		class_310 client = class_310.method_1551();
		class_239 hitResult = client.field_1765;
		if (hitResult.method_17783() == class_239.class_240.field_1332) {
			class_2350 direction = ((class_3965)hitResult).method_17780();

			// Same bit computation as in initClient, but without snapping, since the server snaps.
			int x = (int) Math.floor(((hitResult.method_17784().method_10216() - pos.method_10263()) * 16) + (direction.method_10148() * -0.5f));
			int y = (int) Math.floor(((hitResult.method_17784().method_10214() - pos.method_10264()) * 16) + (direction.method_10164() * -0.5f));
			int z = (int) Math.floor(((hitResult.method_17784().method_10215() - pos.method_10260()) * 16) + (direction.method_10165() * -0.5f));
			// The hit bit is sent; the server widens it to its cube.
			if (BitUtils.exists(BitUtils.getBit(world, pos, x, y, z))) {
				class_2540 buf = new class_2540(Unpooled.buffer());
				buf.method_10807(pos);
				buf.writeInt(x);
				buf.writeInt(y);
				buf.writeInt(z);
				ClientPlayNetworking.send(PACKET_ID, buf);
				// For example, sends at ticks 100 and 107 are 7 apart, under 10, so fastBreak
				// becomes true and the next send is allowed from tick 110.
				fastBreak = getTime() - lastBreakTick < 10;
				lastBreakTick = getTime();
				return class_1269.field_5812;
			}
		}
		return class_1269.field_21466;
	}

	private static long getTime() {
		// Milliseconds divided by 50, so one unit is 50 ms.
		return System.currentTimeMillis() / 50;
	}
}
