/*
 * Shares claim data between server and client and acts on it on both sides. At the end of each
 * server world tick, every player is sent a nearby claim they do not own, but only when it differs
 * from the last one sent, and the client keeps it in closestClaim. The client also receives claim
 * outlines and an admin-mode flag. It draws the outlines as particle cubes on each client tick
 * while they are fresh, and it refuses use of certain blocks inside claims owned by others.
 */
package com.selvavia.elysium.feature;

import com.selvavia.elysium.util.Const;
import com.selvavia.elysium.util.TaxesUtil;
import com.selvavia.elysium.util.WorldParticleUtils;
import com.jamieswhiteshirt.rtree3i.Entry;

import draylar.goml.api.ClaimBox;
import draylar.goml.api.ClaimUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_2540;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3481;
import net.minecraft.class_3715;
import net.minecraft.class_3965;
import net.minecraft.class_634;
import net.minecraft.class_638;

import org.apache.commons.lang3.tuple.Triple;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ClaimFeature {
	/**
	 * Holds the last claim box sent to each player, keyed by UUID, where a stored null means an
	 * empty update was sent. Boxes are compared by identity, so a packet goes out only when the
	 * box object changes. The entry is removed when the player disconnects.
	 */
	private static final Map<UUID, ClaimBox> PLAYER_CLOSEST = new HashMap<>();
	/**
	 * Default states of every registry entry whose id is in the minecraft namespace and ends in
	 * "_concrete". onEndTick picks one of them as particle data for each outline.
	 */
	private static final class_2680[] STATES = class_2378.field_11146.method_10220()
		.filter(
			it -> {
				var id = class_2378.field_11146.method_10221(it);
				return id.method_12836().equals("minecraft") && id.method_12832().endsWith("_concrete");
			}
		)
		.map(class_2248::method_9564)
		.toList()
		.toArray(new class_2680[0]);
	/**
	 * Holds the latest outlines as (color key, first corner, second corner). The list is replaced
	 * whole on each packet and cleared on disconnect.
	 */
	private static final @NotNull List<Triple<Integer, class_2338, class_2338>> CLAIMS = Collections.synchronizedList(new ArrayList<>());
	private static @Nullable Claim closestClaim = null;
	private static boolean adminModer = false;
	/**
	 * Client time at which the last outline packet arrived. onEndTick stops drawing once this is
	 * more than 4466 ms old.
	 */
	private static long lastReceivedMillis;

	public static void register() {
		ServerTickEvents.END_WORLD_TICK.register(ClaimFeature::sendClosestClaimUpdate);
		ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> PLAYER_CLOSEST.remove(handler.field_14140.method_5667()));
	}

	private static void sendClosestClaimUpdate(@NotNull class_3218 world) {
		for (class_3222 player : world.method_18456()) {
			// Searches a box reaching 16 blocks below and above the player's block position on
			// each axis, and takes the first claim the player does not own, which need not be the
			// nearest one.
			var maybeEntry = ClaimUtils.getClaimsInBox(
				world,
				player.method_24515().method_10069(-16, -16, -16),
				player.method_24515().method_10069(16, 16, 16)
			)
				.filter(it -> !it.getValue().isOwner(player)) // remove player's claims
				.collect(Collectors.toList())
				.stream()
				.findFirst();

			var buf = PacketByteBufs.create();

			if (maybeEntry.isEmpty()) {
				// no claims found
				// but no claims was already sent
				if (PLAYER_CLOSEST.get(player.method_5667()) == null)
					continue;
				// update sent claim
				PLAYER_CLOSEST.put(player.method_5667(), null);
				// send cleared claim
				buf.writeBoolean(false);
			} else {
				var entry = maybeEntry.get();
				ClaimBox claimBox = entry.getKey();
				// no need to update the claim
				if (PLAYER_CLOSEST.get(player.method_5667()) == claimBox)
					continue;
				// update sent claim
				PLAYER_CLOSEST.put(player.method_5667(), claimBox);

				// no claim found, send cleared claim
				if (claimBox == null) {
					buf.writeBoolean(false);
				} else {
					// claim found, build it an send it.
					var claim = entry.getValue();

					// The field order here must match receiveClosestClaim: a presence flag, the
					// first owner's UUID as an optional, whether taxes leave the claim enabled,
					// and then both corners packed as longs.
					buf.writeBoolean(true);

					buf.method_37435(claim.getOwners().stream().findFirst(), class_2540::method_10797);
					buf.writeBoolean(!TaxesUtil.isClaimDisabled(claim, world));

					var box = claimBox.toBox();
					buf.writeLong(new class_2338(box.x1(), box.y1(), box.z1()).method_10063());
					buf.writeLong(new class_2338(box.x2(), box.y2(), box.z2()).method_10063());
				}
			}

			// send the closest claim match
			ServerPlayNetworking.send(player, Const.CLAIM_CLOSEST_ID, buf);
		}
	}

	public static void registerClient() {
		// S2C
		ClientPlayNetworking.registerGlobalReceiver(Const.CLAIM_ADMIN_MODER_ID, ClaimFeature::receiveAdminModeUpdate);
		ClientPlayNetworking.registerGlobalReceiver(Const.CLAIM_OUTLINES_ID, ClaimFeature::receiveClaimOutlines);
		ClientPlayNetworking.registerGlobalReceiver(Const.CLAIM_CLOSEST_ID, ClaimFeature::receiveClosestClaim);
		ClientPlayConnectionEvents.DISCONNECT.register(ClaimFeature::onPlayDisconnect);
		ClientTickEvents.END_WORLD_TICK.register(ClaimFeature::onEndTick);

		// callbacks
		UseBlockCallback.EVENT.register(ClaimFeature::blockUnwantedInteractions);
	}

	private static void receiveAdminModeUpdate(
		class_310 client,
		class_634 handler,
		class_2540 buf,
		PacketSender responseSender
	) {
		// The flag is read through isAdminModing, and while it is true blockUnwantedInteractions
		// lets every block through.
		adminModer = buf.readBoolean();
	}

	private static void receiveClosestClaim(
		class_310 client,
		class_634 handler,
		class_2540 data,
		PacketSender sender
	) {
		var present = data.readBoolean();
		Claim claim;

		if (present) {
			// The owner was written as an optional, so a claim with no owners arrives here as
			// null.
			var owner = data.method_37436(class_2540::method_10790).orElse(null);
			var status = data.readBoolean();
			var minPos = data.readLong();
			var maxPos = data.readLong();

			var bounds = new class_238(class_2338.method_10092(minPos), class_2338.method_10092(maxPos));
			claim = new Claim(owner, status, bounds);
		} else {
			claim = null;
		}
		// The assignment is handed to client.execute so that the field changes on the client's own
		// thread.
		client.execute(() -> ClaimFeature.closestClaim = claim);
	}

	private static void receiveClaimOutlines(
		class_310 client,
		class_634 handler,
		class_2540 data,
		PacketSender sender
	) {
		// Packet layout: an int count, then for each claim an array of three longs holding the
		// color key and the two packed corners.
		int size = data.readInt();
		var claims = new ArrayList<Triple<Integer, class_2338, class_2338>>(size);
		final var arr = new long[3];
		for (int i = 0; i < size; i++) {
			// The same array is reused for every read, and its values are copied into the triple
			// before the next read overwrites them.
			data.method_10801(arr);
			claims.add(Triple.of((int) arr[0], class_2338.method_10092(arr[1]), class_2338.method_10092(arr[2])));
		}
		// Clearing, refilling and stamping the time happen together in one task, so onEndTick sees
		// the full new set.
		client.execute(() -> {
			CLAIMS.clear();
			CLAIMS.addAll(claims);
			lastReceivedMillis = System.currentTimeMillis();
		});
	}

	private static void onEndTick(class_638 world) {
		// tick and spawn particles
		synchronized (CLAIMS) {
			// about 4.5 seconds since last packet, abort
			if (System.currentTimeMillis() - lastReceivedMillis > 4466)
				return;

			// The color index is the key's low 16 bits modulo the number of states. With 16
			// states, a key of 0x12345 gives 0x2345 = 9029, and 9029 % 16 = 5. The mask also keeps
			// negative keys in range, because -1 becomes 65535.
			for (Triple<Integer, class_2338, class_2338> triple : CLAIMS)
				WorldParticleUtils.spawnCube(
					class_310.method_1551(),
					world,
					triple.getMiddle(),
					triple.getRight(),
					new class_2388(class_2398.field_35434, STATES[(triple.getLeft() & 0xFFFF) % STATES.length])
				);
		}
	}

	private static void onPlayDisconnect(class_634 handler, class_310 client) {
		// Setting this to zero makes the age check fail, so no outlines from the old connection
		// are drawn.
		lastReceivedMillis = 0;
		CLAIMS.clear();
	}

	private static class_1269 blockUnwantedInteractions(
		class_1657 player,
		class_1937 world,
		class_1268 hand,
		class_3965 hit
	) {
		// Air blocks are never checked. The client-side test comes first in the condition below,
		// so the cast of the world to class_3218 runs only on a server world.
		class_2680 state = world.method_8320(hit.method_17777());
		var claims = ClaimUtils.getClaimsAt(world, hit.method_17777());


		// Only the first claim that covers the clicked position is considered.
		Entry<ClaimBox, draylar.goml.api.Claim> claim = null;
		if (claims.count() > 0) {
			claim = claims.collect(Collectors.toList()).get(0);
		}


		// only non-air blocks inside a claim are checked
		if (!state.method_26215() && claim != null) {
			// admins can modify everything
			if (ClaimFeature.isAdminModing())
				return class_1269.field_5811;

			// ignore client, disabled claims and the claim owner
			if (world.field_9236 || TaxesUtil.isClaimDisabled(claim.getValue(), (class_3218) Objects.requireNonNull(world)) || claim.getValue().isOwner(player.method_5667()))
				return class_1269.field_5811;

			// if the block interacted with is a door, trapdoor or fence gate, deny interactions
			if (
				state.method_26164(class_3481.field_15495)
				|| state.method_26164(class_3481.field_25147)
				|| state.method_26204() instanceof class_3715
			)
				return class_1269.field_5814;

			// otherwise let other handlers decide
			return class_1269.field_5811;
		}

		// allow interaction
		return class_1269.field_5811;
	}

	/**
	 * Returns the flag last set by receiveAdminModeUpdate, which is false until such a packet
	 * arrives.
	 */
	public static boolean isAdminModing() {
		return adminModer;
	}

	/**
	 * The client's view of the nearby claim: owner may be null, active is false when taxes disable
	 * the claim, and bounds span the two corners that were sent.
	 */
	public record Claim(@Nullable UUID owner, boolean active, @NotNull class_238 bounds) {}
}
