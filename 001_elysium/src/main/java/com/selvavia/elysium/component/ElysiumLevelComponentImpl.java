/*
 * Keeps per-player data for a level in maps keyed by the player's UUID: time values, anchor
 * stamps, status strings, shop block positions and one pet UUID. Getters return 0 or "" for
 * unknown players. Shop lists are created on the first addShop and trimmed as they are queried.
 * readFromNbt and writeToNbt persist times, stamps, statuses and shops in matching layouts, but
 * neither touches the pet map, so it holds only what was set since construction.
 */
package com.selvavia.elysium.component;

import com.selvavia.elysium.component.interfaces.ElysiumLevelComponent;
import com.glisco.numismaticoverhaul.block.ShopBlockEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2512;
import net.minecraft.class_2586;
import net.minecraft.class_5217;

import org.jetbrains.annotations.NotNull;

public class ElysiumLevelComponentImpl implements ElysiumLevelComponent {

	private final Map<UUID, Long> playerTimes = new HashMap<>();
	private final Map<UUID, Long> anchorStamps = new HashMap<>();
	private final Map<UUID, String> status = new HashMap<>();
	/**
	 * A list can hold positions whose shop is gone until getNumberShops prunes it, and can hold
	 * duplicates from loaded data until hasShop rebuilds it.
	 */
	private final Map<UUID, ArrayList<class_2338>> shops = new HashMap<>();
	private final Map<UUID, UUID> patreon_entities = new HashMap<>();

	/**
	 * The props argument is not stored.
	 */
	public ElysiumLevelComponentImpl(class_5217 props) {}

	@Override
	public long getLastPlayerTime(@NotNull UUID player) {
		return playerTimes.getOrDefault(player, 0L);
	}

	@Override
	public void setLastPlayerTime(@NotNull UUID player, long time) {
		playerTimes.put(player, time);
	}

	@Override
	public String getPlayerStatus(@NotNull UUID player) {
		return status.getOrDefault(player, "");
	}

	@Override
	public void setPlayerStatus(@NotNull UUID player, String time) {
		status.put(player, time);
	}

	@Override
	public int getNumberShops(@NotNull UUID player, @NotNull class_1937 world) {
		// Any stored position whose block entity in the given world is not a ShopBlockEntity is
		// collected, removed after the scan, and the remaining size is returned. Example: three
		// stored positions, one now holding another block, leaves two and returns 2. For a player
		// with no entry the work runs on throwaway lists and the result is 0.
		ArrayList<class_2338> toRemove = new ArrayList<>();
		this.shops.getOrDefault(player, new ArrayList<>()).forEach((pos) -> {
			class_2586 blockEntity = world.method_8321(pos);
			if (!(blockEntity instanceof ShopBlockEntity)) {
				toRemove.add(pos);
			}
		});
		if (!toRemove.isEmpty()) { this.shops.getOrDefault(player, new ArrayList<>()).removeAll(toRemove); }
		return this.shops.getOrDefault(player, new ArrayList<>()).size();
	}

	@Override
	public void addShop(@NotNull UUID player, class_2338 pos) {
		// On a player's first call the new list already holds pos, so the contains check below
		// skips it; on later calls pos is added only when absent.
		this.shops.computeIfAbsent(player, k -> new ArrayList<>(List.of(pos)));
		if (!(this.shops.get(player).contains(pos))) {
			this.shops.get(player).add(pos);
		}
	}

	@Override
	public void removeShop(@NotNull UUID player, class_2338 pos) {
		// Expects an entry for the player: with none, get returns null and the call throws
		// NullPointerException. Removing a position not in the list leaves it unchanged.
		this.shops.get(player).remove(pos);
	}

	@Override
	public boolean hasShop(@NotNull UUID player, class_2338 pos) {
		// A player with no entry gets false and no entry is created.
		if (this.shops.get(player) == null) return false;
		// drop duplicate positions while keeping their order
		Set<class_2338> s = new LinkedHashSet<>(this.shops.get(player));
		this.shops.get(player).clear();
		this.shops.get(player).addAll(s);
		return this.shops.get(player).contains(pos);
	}

	@Override
	public void addPet(@NotNull UUID player, @NotNull UUID pet) {
		this.patreon_entities.put(player, pet);
	}

	@Override
	public void removePet(@NotNull UUID player) {
		this.patreon_entities.remove(player);
	}

	@Override
	public UUID getPet(@NotNull UUID player) {
		return this.patreon_entities.get(player);
	}


	@Override
	public long getAnchorStamp(@NotNull UUID owner) {
		return anchorStamps.getOrDefault(owner, 0L);
	}

	@Override
	public void setAnchorStamp(@NotNull UUID owner, long stamp) {
		anchorStamps.put(owner, stamp);
	}


	@Override
	public void readFromNbt(class_2487 nbt) {
		playerTimes.clear();
		anchorStamps.clear();
		status.clear();
		class_2487 times = nbt.method_10562("playerTimes");
		// Every key must parse as a UUID; these three loops have no catch, so one bad key ends the
		// read with an exception.
		for ( String key : times.method_10541() )
			playerTimes.put(UUID.fromString(key), times.method_10537(key));
		times = nbt.method_10562("anchorStamps");
		for ( String key : times.method_10541() )
			anchorStamps.put(UUID.fromString(key), times.method_10537(key));
		times = nbt.method_10562("status");
		for ( String key : times.method_10541() )
			status.put(UUID.fromString(key), times.method_10558(key));
		times = nbt.method_10562("shops");
		for (String key : times.method_10541()) {
			// the keys are "<uuid>_number" and "<uuid>_<i>": each player is read once, from its count
			if (!key.endsWith("_number")) continue;
			// Strips the seven-character suffix, so "<uuid>_number" becomes "<uuid>"; a stored
			// count of 2 then reads "<uuid>_0" and "<uuid>_1".
			key = key.substring(0, key.length() - "_number".length());
			try {
				ArrayList<class_2338> pos = new ArrayList<>();
				for (int i = 0; i < times.method_10550(key + "_number"); i++) {
					pos.add(class_2512.method_10691(times.method_10562(key + "_" + i)));
				}
				// A key that is not a UUID, or any error while reading that player's positions,
				// skips only that player through the catch.
				this.shops.put(UUID.fromString(key), pos);
			}catch (Exception ignored) {}
		}

	}

	@Override
	public void writeToNbt(class_2487 nbt) {
		class_2487 times = new class_2487();
		for ( var entry : playerTimes.entrySet() )
			times.method_10544(entry.getKey().toString(), entry.getValue());
		nbt.method_10566("playerTimes", times);
		times = new class_2487();
		for ( var entry : anchorStamps.entrySet() )
			times.method_10544(entry.getKey().toString(), entry.getValue());
		nbt.method_10566("anchorStamps", times);
		times = new class_2487();
		for ( var entry : status.entrySet() )
			times.method_10582(entry.getKey().toString(), entry.getValue());
		nbt.method_10566("status", times);
		times = new class_2487();
		for (var entry : shops.entrySet()) {
			try {
				// Each player yields one count entry plus one entry per position, so two shops
				// write three keys; readFromNbt uses the count key to find the others.
				times.method_10569(entry.getKey().toString() + "_number", entry.getValue().size());
				for (int i = 0; i < entry.getValue().size(); i++) {
					times.method_10566(entry.getKey().toString() + "_" + i, class_2512.method_10692(entry.getValue().get(i)));
				}
			}catch (Exception ignored) {}
		}
		nbt.method_10566("shops", times);
	}

}
