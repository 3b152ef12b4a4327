/*
 * Stores one non-negative balance for the level and persists it under the "balance" key.
 */
package com.selvavia.elysium.component;

import com.selvavia.elysium.component.interfaces.ImperiumLevelComponent;

import net.minecraft.class_2487;
import net.minecraft.class_5217;

public class ImperiumLevelComponentImpl implements ImperiumLevelComponent {

	private long balance = 0;

	// required in the constructor, but unused
	public ImperiumLevelComponentImpl(class_5217 props) {}

	@Override
	public long getBalance() {
		return balance;
	}

	@Override
	public synchronized long addBalance( long amount ) {
		// Results below zero clamp to 0, so 50 plus -80 returns 0; a sum past Long.MAX_VALUE wraps
		// negative and also ends at 0.
		balance += amount;
		if (balance < 0) balance = 0;
		return balance;
	}

	@Override
	public void readFromNbt(class_2487 nbt) {
		balance = nbt.method_10537("balance");
	}

	@Override
	public void writeToNbt(class_2487 nbt) {
		nbt.method_10544("balance", balance);
	}

}
