/*
 * Ties the mob to the first target it gets and ends the chase on set conditions. method_6264
 * stores the first non-null method_5968 result as primaryTarget and forces it back whenever
 * another target takes over while it is alive and within 30. The goal starts when the current
 * target has method_29504 set or is beyond maxRange, or after 140 calls with no target.
 * method_6269 may remove the mob, then clears its target.
 */
package com.selvavia.elysium.entity.goal;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1588;
import net.minecraft.class_3417;

import org.branedor.coreutils.MobAPI;

public class TargetEnforcerGoal extends class_1352 {
	protected final class_1588 mob;
	final boolean vanishOnTargetDeath;
	final int maxRange;
    private class_1309 primaryTarget = null;
	private int counter = 140;

    public TargetEnforcerGoal( class_1588 entity, boolean vanishOnTargetDeath, int maxRange ) {
		this.mob = entity;
        this.vanishOnTargetDeath = vanishOnTargetDeath;
        this.maxRange = maxRange;
	}

	public boolean method_6264() {
		class_1309 target = this.mob.method_5968();
		if ( target == null ) {
			// The counter falls only while there is no target; any target resets it to 140, so the
			// timeout needs 140 calls in a row with none.
			return --counter <= 0;
		}
		if ( counter != 140 ) {
			counter = 140;
		}
        
        if ( primaryTarget != null && target != primaryTarget && primaryTarget.method_5805() && mob.method_5739( primaryTarget ) < 30 ) {
            mob.method_5980( null );
            mob.method_5980( primaryTarget );
        } else if ( primaryTarget == null ) {
            primaryTarget = target;
        }
        
        // Checks the target fetched before any swap above, not the restored primaryTarget.
        return target.method_29504() || mob.method_5739( target ) > maxRange;
	}

	public void method_6269() {
		// A counter at or below zero means the start came from the no-target timeout.
		if ( counter <= 0 ) {
			this.mob.method_5650(class_1297.class_5529.field_26999);
		} else {
			counter = 140;
		}
		// With vanishOnTargetDeath set, every start removes the mob, including starts caused only
		// by range.
		if (vanishOnTargetDeath) {
			mob.method_5783(class_3417.field_15136, 1F, 1F);
			for (var entity : MobAPI.getPlayersAround(mob, 4, 2)) {
				entity.method_6092(new class_1293(class_1294.field_5919, 80, 3, false, true));
				entity.method_6092(new class_1293(class_1294.field_38092, 80, 3, false, true));
			}
			this.mob.method_5650(class_1297.class_5529.field_26999);
		}
		this.mob.method_5980(null);
	}
}
