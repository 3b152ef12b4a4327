/*
 * A status effect that, on its final tick, returns a server-side player to where they last died,
 * but only within their current dimension. teleportTargetToDeathLoc reads the stored death
 * position. If there is none, the Optional's get throws, and the catch plays the failure sound at
 * the player instead.
 */
package com.selvavia.elysium.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4081;

public class DeathLocStatusEffect extends class_1291 {

    public DeathLocStatusEffect(class_4081 statusEffectCategory, int color) {
        super(statusEffectCategory,color);
    }

    @Override
    public void method_5572(class_1309 entity, int amplifier) {

        if (entity.method_37908().field_9236 || !entity.method_31747()) {
            return;
        }

        class_3222 player = (class_3222) entity;
        teleportTargetToDeathLoc(entity, player);

    }

    @Override
    public boolean method_5552(int duration, int amplifier) {

        // Passes only when one tick remains, so the teleport runs once, at the end of the effect.
        return duration == 1;
    }

    private void teleportTargetToDeathLoc(class_1309 entity, class_3222 player) {

        try {
            class_3218 destination = player.method_14220().method_8503().method_3847(player.method_43122().get().method_19442());
            class_2338 spawn = player.method_43122().get().method_19446();
            // Dismounting and the fall-distance reset happen before the dimension check, so they
            // apply even when no teleport follows.
            entity.method_5848();
            player.field_6017 = 0.0F;

            if (destination != entity.method_37908()) {

                // death location is in another dimension: no teleport
                class_243 pos = entity.method_19538();
                entity.method_37908().method_43128(null, pos.method_10216(), pos.method_10214(), pos.method_10215(), class_3417.field_19199, class_3419.field_15248, 1.0F, 1.0F);

            } else {

                // Targets the centre of the death block: block (4, 70, -9) becomes (4.5, 70.6,
                // -8.5).
                entity.method_20620(spawn.method_10263() + 0.5f, spawn.method_10264() + 0.6f, spawn.method_10260() + 0.5f);
                entity.method_37908().method_43128(null, spawn.method_10263() + 0.5f, spawn.method_10264() + 0.6f, spawn.method_10260() + 0.5f, class_3417.field_14890, class_3419.field_15248, 1.0f, 1.0f);
            }
        } catch (Exception e) {
            // Reached when there is no death position or a lookup fails; it plays the same sound
            // as the cross-dimension case.
            class_243 pos = entity.method_19538();
            entity.method_37908().method_43128(null, pos.method_10216(), pos.method_10214(), pos.method_10215(), class_3417.field_19199, class_3419.field_15248, 1.0F, 1.0F);
        }
    }
}
