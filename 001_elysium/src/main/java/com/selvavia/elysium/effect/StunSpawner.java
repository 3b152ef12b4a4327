/*
 * Spawns one class_2398.field_11205 particle per spawnParticles call, circling above the entity at
 * 1.2 times method_17682. The position moves each call with the entity's field_6012 plus the
 * world's method_8510.
 */
package com.selvavia.elysium.effect;

import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_638;
import net.spell_engine.api.effect.CustomParticleStatusEffect;

public class StunSpawner implements CustomParticleStatusEffect.Spawner {
    public void spawnParticles(class_1309 livingEntity, int amplifier) {
        class_1937 world = livingEntity.method_37908();
        // Returns unless field_9236 is set and the world is a class_638, because method_8466 is
        // called on that type.
        if (!world.field_9236) {
            return;
        }
        if (!(world instanceof class_638 clientWorld)) {
            return;
        }

        long time = livingEntity.field_6012 + livingEntity.field_6002.method_8510();
        // (time % 360) × 18 degrees. For example, time 25 gives 450 degrees, the same as 90, so
        // the point advances 18 degrees per unit of time and repeats every 20.
        double angle = Math.toRadians((time % 360) * 18F);
        // The radius is half of method_17681, turned by method_1024 about the entity.
        class_243 rotated = new class_243(0, 0, livingEntity.method_17681() * 0.5F).method_1024((float) angle);
        class_243 spawnPosition = livingEntity.method_19538().method_1031(0, livingEntity.method_17682() * 1.2F, 0).method_1019(rotated);
        clientWorld.method_8466(class_2398.field_11205, true, spawnPosition.field_1352, spawnPosition.field_1351, spawnPosition.field_1350, 0, 0, 0);
    }
}
