package com.selvavia.elysium.util;

import java.time.Instant;
import java.util.HashMap;
import java.util.UUID;

public class PlayerClaimData {

	private UUID playerID; //ID player
	private long time; //tempo del mondo oltre il quale il claim risulta scaduto
	private HashMap<UUID, Long> carpenters; //la chiave indica l'UUID del carpentiere e il valore indica quando è stato aggiunto
	private boolean towered; //indica se quel claim può essere demolito tramite la scoperta dell'ancora
	private boolean confiscated; //indica se quel claim è stato confiscato (non si può più disabilitare la sua cancellazione)
	private Instant placed; //data piazzazione

	/**
	 * placed is not set here and stays null until setPlaced is called. carpenters is kept by
	 * reference, so later changes to the caller's map show up here. time is compared against world
	 * time in TaxesUtil.isCreditsExpired.
	 */
	public PlayerClaimData(UUID playerID, long time, boolean towered, boolean confiscated, HashMap<UUID, Long> carpenters) {
		this.playerID = playerID;
		this.time = time;
		this.towered = towered;
		this.confiscated = confiscated;
		this.carpenters = carpenters;
	}

	public UUID getPlayerID() {
		return playerID;
	}

	public void setPlayerID(UUID playerID) {
		this.playerID = playerID;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public HashMap<UUID, Long> getCarpenters() {
		return carpenters;
	}

	public void setCarpenters(HashMap<UUID, Long> carpenters) {
		this.carpenters = carpenters;
	}

	public boolean isTowered() {
		return towered;
	}

	public void setTowered(boolean towered) {
		this.towered = towered;
	}

	public boolean isConfiscated() {
		return confiscated;
	}

	public void setConfiscated(boolean confiscated) {
		this.confiscated = confiscated;
	}

	public Instant getPlaced() {
		return placed;
	}

	public void setPlaced(Instant placed) {
		this.placed = placed;
	}
}
