/*
 * A status effect that, on its final tick, sends a server-side player back to their respawn point.
 * teleportTargetToBedSpawn finds the spawn position and dimension, asks the player class for a
 * valid respawn position, and moves the player only if a bed or a respawn anchor stands there.
 * With no valid position nothing happens; with no bed or anchor there, a failure sound plays.
 */
package com.selvavia.elysium.effect;

import java.util.Optional;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_4081;
import net.minecraft.class_4969;
import net.minecraft.class_5321;

public class BedSpawnStatusEffect extends class_1291 {

    public BedSpawnStatusEffect(class_4081 statusEffectCategory, int color) {
        super(statusEffectCategory, color);
    }

    public static class_2338 fromVec3d(class_243 vec3d) {
        // Rounds each axis down to the containing block: (1.5, 64.2, -2.5) gives (1, 64, -3).
        return new class_2338((int)Math.floor(vec3d.field_1352), (int)Math.floor(vec3d.field_1351), (int)Math.floor(vec3d.field_1350));
    }


    @Override
    public void method_5572(class_1309 entity, int amplifier) {

        // Skips the client world and non-players, so the cast below only meets server players.
        if (entity.method_37908().field_9236 || !entity.method_31747()) {
            return;
        }

        class_3222 player = (class_3222) entity;
        teleportTargetToBedSpawn(entity, player);

    }

    @Override
    public boolean method_5552(int duration, int amplifier) {

        // Example: a 100-tick effect runs its update once, when the remaining duration reaches 1.
        return duration == 1;
    }

    private void teleportTargetToBedSpawn(class_1309 entity, class_3222 player) {

        class_2338 spawn = player.method_26280();
        if (spawn == null) {
            // With no personal spawn point, the position falls back to the world spawn of the
            // player's current world, while the dimension below is still read from the player.
            spawn = player.method_14220().method_43126();
        }

        class_5321<class_1937> spawnDimension = player.method_26281();

        class_3218 destination = player.method_14220().method_8503().method_3847(spawnDimension);

        assert destination != null;

        // Passes angle 0, forced true and alive true; an empty result means no move and no sound.
        Optional<class_243> safePos = class_1657.method_26091(destination, spawn, 0.0F, true, true);
        if (safePos.isPresent()) {
            class_2680 blockState = destination.method_8320(spawn);
            boolean isBedBlock = blockState.method_26164(class_3481.field_16443);
            // The bed check uses a block tag; the anchor check, the block's class.
            boolean isAnchorBlock = blockState.method_26204() instanceof class_4969;

            if (isBedBlock || isAnchorBlock) {
                // The found position is floored to a block and then offset by +0.5 on x and z and
                // +0.6 on y. For example, (10.5, 64.0, -3.5) becomes block (10, 64, -4) and target
                // (10.5, 64.6, -3.5).
                spawn = fromVec3d(safePos.get());
                // Dismounting and clearing the fall distance happen before either kind of move, so
                // the player arrives with no fall distance carried over.
                entity.method_5848();
                player.field_6017 = 0.0F;
                if (destination != entity.method_37908()) {
                    // A move to another dimension uses the player teleport with the destination
                    // world; the sound then plays in the player's world, which is the destination
                    // after the move.
                    player.method_14251(destination, spawn.method_10263() + 0.5f, spawn.method_10264() + 0.6f, spawn.method_10260() + 0.5f, 1.0F, 1.0F);
                    player.method_14220().method_43128(null, spawn.method_10263() + 0.5f, spawn.method_10264() + 0.6f, spawn.method_10260() + 0.5f, class_3417.field_14890, class_3419.field_15248, 1.0F, 1.0F);
                } else {
                    entity.method_20620(spawn.method_10263() + 0.5f, spawn.method_10264() + 0.6f, spawn.method_10260() + 0.5f);
                    entity.method_37908().method_43128(null, spawn.method_10263() + 0.5f, spawn.method_10264() + 0.6f, spawn.method_10260() + 0.5f, class_3417.field_14890, class_3419.field_15248, 1.0f, 1.0f);
                }
            } else {
                class_243 pos = entity.method_19538();
                // With neither a bed nor an anchor at the spawn, the player stays put and a
                // different sound plays at their position.
                entity.method_37908().method_43128(null, pos.method_10216(), pos.method_10214(), pos.method_10215(), class_3417.field_19199, class_3419.field_15248, 1.0F, 1.0F);
            }
        }
    }
}
