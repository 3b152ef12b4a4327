/*
 * Closes in on a target that is neither too close nor too far. method_6264 starts only when the
 * distance is strictly between minDistance and maxDistance. method_6269 sends a message the first
 * time, plays a sound, gives the mob an effect and gives another to players near it. It then moves
 * the mob beside the target.
 */
package com.selvavia.elysium.entity.goal;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1588;
import net.minecraft.class_2561;
import net.minecraft.class_3417;

import org.branedor.coreutils.MobAPI;

public class PreventPlayerEscapeGoal extends class_1352 {
    protected class_1588 mob;
    private boolean shouldBeWarned = true;
    private final int minDistance;
    private final int maxDistance;

    public PreventPlayerEscapeGoal(class_1588 entity, int minDistance, int maxDistance) {
        this.mob = entity;
        this.minDistance = minDistance;
        this.maxDistance = maxDistance;
    }

    @Override
    public boolean method_6264() {
        class_1309 target = this.mob.method_5968();
        if (target != null) {
            float dist = this.mob.method_5739(this.mob.method_5968());
            // Both bounds are exclusive: with 8 and 40, distance 8 or 40 does not start, but 8.1
            // does.
            return dist > minDistance && dist < maxDistance;
        }
        return false;
    }

    @Override
    public void method_6269() {
        class_1309 target = this.mob.method_5968();
        if (target == null) {
            return;
        }
        if (shouldBeWarned) {
            // Cleared before sending, so the message goes out once per goal instance however often
            // the goal runs.
            shouldBeWarned = false;
            target.method_43496(class_2561.method_30163("§4La creatura ti stà cercando"));
        }
        this.mob.method_5783(class_3417.field_14564, 1.0F, 1.0F);
        this.mob.method_6092(new class_1293(class_1294.field_5905, 40, 1, false, true));
        // Players are collected around the mob's old spot, before the move below.
        for (var entity : MobAPI.getPlayersAround(mob, 3, 2)) {
            entity.method_6092(new class_1293(class_1294.field_5919, 40, 5, false, true));
        }
        // The mob goes to the target's X and Z minus 2 at the target's method_23318 height: a
        // target at 100, 64.5, -30 puts the mob at 98, 64.5, -32.
        final int x = target.method_31477() - 2;
        final int z = target.method_31479() - 2;
        this.mob.method_20620(x, target.method_23318(), z);
    }
}
