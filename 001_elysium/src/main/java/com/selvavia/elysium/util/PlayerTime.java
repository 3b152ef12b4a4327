/*
 * Mutable pairing of a player UUID with a seconds count and a day number; toString joins them as
 * labelled text, e.g. Player:<uuid> Seconds:120 Day:3.
 */
package com.selvavia.elysium.util;

import java.util.UUID;

public class PlayerTime {
	public UUID player;
	public long seconds;
	public int day;

	public PlayerTime(UUID player, long seconds, int day) {
		this.player = player;
		this.seconds = seconds;
		this.day = day;
	}

	@Override
	public String toString() {
		return "Player:" + player + " Seconds:" + seconds + " Day:" + day;
	}
}
