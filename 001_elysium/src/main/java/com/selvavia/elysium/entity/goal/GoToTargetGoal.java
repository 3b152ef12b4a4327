/*
 * Chases the entity returned by method_5968 while it is closer than searchDistance. method_6264
 * checks only once every waitTicks calls, builds a path and starts if one exists. method_6269
 * follows that path at speed 1.3. method_6268 keeps facing the target, calls method_6121 on it
 * within distance 2.5, and rebuilds the path on a timer that grows with distance.
 */
package com.selvavia.elysium.entity.goal;

import net.minecraft.class_11;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1588;

public class GoToTargetGoal extends class_1352 {
	final class_1588 mob;
	final int waitTicks;
	final int searchDistance;
	int cooldown;
	int tickCooling;
	private class_11 path;

	public GoToTargetGoal(class_1588 entity, int waitTicks, int searchDistance) {
		this.mob = entity;
		this.waitTicks = waitTicks;
		this.searchDistance = searchDistance;
		this.cooldown = waitTicks;
		this.tickCooling = waitTicks;
    }

	public boolean method_6264() {
		this.cooldown--;
		if (cooldown <= 0) {
			cooldown = waitTicks;
			class_1309 entity = this.mob.method_5968();
			// A failed check still resets cooldown, so the next attempt comes waitTicks calls
			// later.
			if (entity != null && this.mob.method_5739(entity) < searchDistance) {
				path = this.mob.method_5942().method_6349(entity, 0);
				return path != null;
			}
		}
		return false;
	}

	public void method_6269() {
		this.mob.method_5942().method_6334(path, 1.3F);
		this.mob.method_19540(true);
	}

	public void method_6268() {
		class_1309 entity = this.mob.method_5968();
		if (entity == null) {
			return;
		}
		this.mob.method_5988().method_6226(this.mob.method_5968(), 30.0f, 30.0f);

		float distance = this.mob.method_5739(entity);
		if (distance <= 2.5) {
			this.mob.method_6121(entity);
		}

		// The cast applies to distance before the multiply. With waitTicks 20 and distance 10.7,
		// tickCooling becomes 20 + 30 = 50, so the path is rebuilt after 30 more calls.
		this.tickCooling--;
		if (tickCooling > waitTicks) {
			return;
		}
		tickCooling = waitTicks;

		if (entity.method_29504()) {
			return;
		}

		tickCooling += (int) distance * 3;
		path = this.mob.method_5942().method_6349(entity, 0);
		this.mob.method_5942().method_6334(path, 1.3F);
	}
}
