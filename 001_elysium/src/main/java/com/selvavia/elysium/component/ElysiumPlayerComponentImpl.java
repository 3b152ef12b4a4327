/*
 * Holds a per-player command feedback flag, which is saved to NBT, and the box of a nearby claim,
 * which is never saved. The box is refreshed on the server tick and sent only to the owning
 * player. The tick searches when the player has no box or has left it, and calls sync only when
 * the found box differs from the stored one. writeSyncPacket and applySyncPacket carry the box as
 * a flag followed by six integers.
 */
package com.selvavia.elysium.component;

import com.selvavia.elysium.component.interfaces.ElysiumPlayerComponent;
import com.selvavia.elysium.registry.CompRegistry;
import com.jamieswhiteshirt.rtree3i.Box;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;

import draylar.goml.api.ClaimBox;
import draylar.goml.api.ClaimUtils;

import java.util.Objects;
import java.util.stream.Collectors;

import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;

public class ElysiumPlayerComponentImpl implements ElysiumPlayerComponent, AutoSyncedComponent {

	private final class_1657 player;
	private boolean noCommandFeedback = false;
	private @Nullable class_238 currentClaim;

	public ElysiumPlayerComponentImpl(class_1657 player) {
		this.player = player;
	}

	@Override
	public boolean getNoCommandFeedback() {
		return noCommandFeedback;
	}

	@Override
	public void setNoCommandFeedback(boolean value) {
		noCommandFeedback = value;
	}

	@Override
	public @Nullable class_238 getClosestClaimBox() {
		return currentClaim;
	}

	@Override
	public void serverTick() {
		class_2338 pos = player.method_24515();
		if (
				currentClaim == null || !currentClaim.method_1008(pos.method_10263(), pos.method_10264(), pos.method_10260())
		) {
			// The search is skipped whenever field_6012 % 40 equals 1 and runs on every other call
			// that reaches here; it covers a cube 10 blocks out from the player's block position
			// and takes the first claim returned.
			if ((player.field_6012 % 40) == 1) return;

			// look for a claim within 10 blocks of the player
			class_238 newer = ClaimUtils.getClaimsInBox(
					player.method_37908(),
					Box.create(pos.method_10263() - 10,
							pos.method_10264() - 10, pos.method_10260() - 10,
							pos.method_10263() + 10, pos.method_10264() + 10, pos.method_10260() + 10
					)).collect(Collectors.toList()).stream().findFirst()
					.map((it) -> ((ClaimBox) it.getKey()).minecraftBox())
					.orElse(null);

			// Objects.equals counts two nulls as equal, so staying outside every claim sends
			// nothing, while leaving a claim sets null and syncs once.
			if (!Objects.equals(currentClaim, newer)) {
				currentClaim = newer;
				CompRegistry.ELYSIUM_PLAYER.sync(player);
			}
		}
	}

	@Override
	public void readFromNbt(class_2487 nbt) {
		noCommandFeedback = nbt.method_10577("noCommandFeedback");
	}

	@Override
	public void writeToNbt(class_2487 nbt) {
		nbt.method_10556("noCommandFeedback", noCommandFeedback);
	}

	@Override
	public void writeSyncPacket(class_2540 buf, class_3222 recipient) {
		if (currentClaim == null) {
			buf.writeBoolean(false);
		} else {
			buf.writeBoolean(true);
			// Each double coordinate is cast to int, dropping any fraction (10.5 becomes 10).
			// applySyncPacket reads the flag and the array in this same order to rebuild the box.
			buf.method_10806(new int[] {
					(int) currentClaim.field_1323, (int) currentClaim.field_1322, (int) currentClaim.field_1321,
					(int) currentClaim.field_1320, (int) currentClaim.field_1325, (int) currentClaim.field_1324
			});
		}
	}

	@Override
	public void applySyncPacket(class_2540 buf) {
		if (buf.readBoolean()) {
			int[] arr = buf.method_10787();
			currentClaim = new class_238(arr[0], arr[1], arr[2], arr[3], arr[4], arr[5]);
		} else {
			currentClaim = null;
		}
	}

	@Override
	public boolean shouldSyncWith(class_3222 player) {
		// Only the player this component belongs to receives the box.
		return player == this.player;
	}

}
