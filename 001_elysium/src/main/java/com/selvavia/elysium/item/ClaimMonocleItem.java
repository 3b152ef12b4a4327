/*
 * Periodically tells the player's client which land claims lie around them, so that they can be
 * outlined. Both the inventory tick and the trinket tick call the private tick method, and it does
 * work only on every 70th tick of the player's age. On those ticks it queries claims in a cube
 * sized from the server view distance. It then clamps each claim's vertical range to the world and
 * sends one packet with an origin hash and packed min and max corners for each claim.
 */
package com.selvavia.elysium.item;

import com.selvavia.elysium.util.Const;
import com.jamieswhiteshirt.rtree3i.Box;

import dev.emi.trinkets.api.SlotReference;
import dev.emi.trinkets.api.TrinketItem;

import draylar.goml.api.Claim;
import draylar.goml.api.ClaimBox;
import draylar.goml.api.ClaimUtils;

import java.util.ArrayList;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.NotNull;

public class ClaimMonocleItem extends TrinketItem {

	public ClaimMonocleItem( class_1792.class_1793 settings ) {
		super( settings );
	}

	@Override
	public void method_7888( class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected ) {
		// The inventory tick fires for a stack in any slot, so only a selected stack, or the very
		// stack found in equipment slot field_6171, starts a scan.
		if ( entity instanceof class_3222 player && ( selected || player.method_6118( class_1304.field_6171 ) == stack ) ) {
			this.tick( player );
		}
	}

	@Override
	public void tick( class_1799 stack, SlotReference slot, class_1309 entity ) {
		super.tick( stack, slot, entity );
		// Worn trinket copies reach the same throttled scan through this path.
		if ( entity instanceof class_3222 player ) {
			this.tick( player );
		}
	}

	private void tick( @NotNull class_3222 player ) {
		// do this every 3.5 seconds
		if ( player.field_6012 % 70 != 0 ) {
			return;
		}

		final MinecraftServer server = player.method_5682();
		assert server != null : "A player had null set as their server, wtf?";
		ArrayList<long[]> arrs = new ArrayList<>();
		// maximum "render distance" as number of chunks -> distance in blocks
		final class_3218 world = player.method_14220();
		// With a view distance of 10 chunks this gives 160 blocks, so the query cube spans 320
		// blocks on each side of the player's block position.
		final int distance = server.method_3760().method_14568() * 16;

		ClaimUtils.getClaimsInBox(
			world,
			player.method_24515().method_10069( -distance, -distance, -distance ),
			player.method_24515().method_10069(  distance,  distance,  distance )
		).forEach(claim -> {
			// turn the claim box into a box, and adjust the y levels
			final Box box = claim.getKey().toBox();
			// Claims may extend beyond the build limits, so y is clamped to the range reported by
			// the world.
			final class_2338 minPos = new class_2338(
				box.x1(),
				Math.max( box.y1(), world.method_31607() ),
				box.z1()
			);
			// Box upper corners are exclusive, so one is subtracted to reach the last block
			// inside; x1 = 10 and x2 = 20 give blocks 10 to 19.
			final class_2338 maxPos = new class_2338(
				box.x2() - 1,
				Math.min( box.y2() - 1, world.method_31600() ),
				box.z2() - 1
			);
			// Each entry is three longs: the origin's hash code widened to long, then the packed
			// min and max corners.
			arrs.add( new long[] { claim.getValue().getOrigin().hashCode(), minPos.method_10063(), maxPos.method_10063() } );
		} );

		// prepare the payload
		final class_2540 pkt = PacketByteBufs.create();
		// The count is written first so the receiver knows how many long arrays follow; zero
		// claims still sends a packet with count 0.
		pkt.writeInt( arrs.size() );
		arrs.forEach( pkt::method_10789 );

		// send the payload
		ServerPlayNetworking.send( player, Const.CLAIM_OUTLINES_ID, pkt );
	}

}
