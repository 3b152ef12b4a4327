/*
 * Moves a player to the spawn point of their spawn dimension when method_5572 runs. Nothing
 * happens when the world's field_9236 is set or when method_31747 is false. The target world is
 * looked up on the player's server from method_26281. The player then changes world through
 * method_14251, or is moved within the current world through method_20620, and a sound is played
 * at the destination in both cases.
 */
package com.selvavia.elysium.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4081;
import net.minecraft.class_5321;

public class WorldSpawnStatusEffect extends class_1291 {
    public WorldSpawnStatusEffect(class_4081 statusEffectCategory, int color) {
        super(statusEffectCategory, color);
    }

    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        if (entity.method_37908().field_9236) return;
        if (!entity.method_31747()) return;
        class_3222 player = (class_3222)entity;
        teleportTargetToWorldSpawn(entity, player);
    }

    private void teleportTargetToWorldSpawn(class_1309 entity, class_3222 player) {
            class_3218 targetWorld = player.method_14220();
            class_5321<class_1937> spawnDimension = player.method_26281();
            // method_3847 may give null for a dimension key. The assert below checks this only
            // when the JVM runs with assertions enabled.
            targetWorld = targetWorld.method_8503().method_3847(spawnDimension);
            assert targetWorld != null;
            class_2338 targetSpawnPos = targetWorld.method_43126();
        // method_5848 runs and field_6017 is reset before either move path.
        entity.method_5848();
        player.field_6017 = 0;
            if (targetWorld != entity.method_37908()) {
                // Adds 0.5 on x and z and 0.6 on y. For example, a spawn at (10, 64, -3) gives
                // (10.5, 64.6, -2.5).
                player.method_14251(targetWorld, targetSpawnPos.method_10263() + 0.5f, targetSpawnPos.method_10264() + 0.6f, targetSpawnPos.method_10260() + 0.5f, 1.f, 1.f);
                player.method_14220().method_43128(null, targetSpawnPos.method_10263() + 0.5f, targetSpawnPos.method_10264() + 0.6f, targetSpawnPos.method_10260() + 0.5f, class_3417.field_14890, class_3419.field_15248, 1.f, 1.f);
            } else {
                // Same-world case: the entity is moved with method_20620 instead, using the same
                // offsets.
                entity.method_20620(targetSpawnPos.method_10263() + 0.5f, targetSpawnPos.method_10264() + 0.6f, targetSpawnPos.method_10260() + 0.5f);
                entity.method_37908().method_43128(null, targetSpawnPos.method_10263() + 0.5f, targetSpawnPos.method_10264() + 0.6f, targetSpawnPos.method_10260() + 0.5f, class_3417.field_14890, class_3419.field_15248, 1.f, 1.f);
            }
    }

    public boolean method_5552(int duration, int amplifier) {
        // Returns true only for duration 1, unlike the -1 checks in the other effects.
        return duration == 1;
    }
}
