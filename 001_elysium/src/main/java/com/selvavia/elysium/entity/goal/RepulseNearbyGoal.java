/*
 * Periodic knockback when a group gathers. method_6264 samples nearby players once every waitTicks
 * calls and starts if at least minPlayerNear are present. method_6269 reuses that sample: it plays
 * a sound, applies an effect and calls MobAPI.pushAway on each player with factors 1.5, 0.5 and
 * 1.5.
 */
package com.selvavia.elysium.entity.goal;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1352;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_3417;

import org.branedor.coreutils.MobAPI;

public class RepulseNearbyGoal extends class_1352 {
    final class_1588 mob;
    final int waitTicks;
    final int minPlayerNear;
    final int xRadius;
    final int yRadius;
    int cooldown;
    /**
     * Filled by method_6264 and read by method_6269, so method_6269 depends on a prior check; it
     * stays null until the first sample.
     */
    List<class_1657> playersCache = null;

    public RepulseNearbyGoal(class_1588 entity, int waitTicks, int minPlayerNear) {
        this(entity, waitTicks, minPlayerNear, 5, 3);
    }

    public RepulseNearbyGoal(class_1588 entity, int waitTicks, int minPlayerNear, int xRadius, int yRadius) {
        this.mob = entity;
        this.waitTicks = waitTicks;
        this.minPlayerNear = minPlayerNear;
        this.cooldown = waitTicks;
        this.xRadius = xRadius;
        this.yRadius = yRadius;
    }

    public boolean method_6264() {
        if (--this.cooldown <= 0) {
            this.cooldown = waitTicks;
            this.playersCache = MobAPI.getPlayersAround(this.mob, xRadius, yRadius);
            // With minPlayerNear 2 and one player nearby, it returns false and the next sample
            // comes waitTicks calls later; a value of 0 starts even with nobody nearby.
            return this.playersCache.size() >= minPlayerNear;
        }
        return false;
    }

    public void method_6269() {
        mob.method_5783(class_3417.field_14803, 1.0F, 1.0F);
        for (class_1657 player : this.playersCache) {
            player.method_6092(new class_1293(class_1294.field_5919, 40, 5, false, false));
            MobAPI.pushAway(this.mob, player, 1.5, 0.5, 1.5);
        }
    }
}
