/*
 * Sets a player's game mode from the configured dimension map when they move between worlds,
 * including when they respawn into a different world, unless they hold elysium.dimension_bypass.
 * Both hooks check features.forceDimensionalGamemode first, and afterRespawn hands the old and new
 * worlds to afterChangeWorld.
 */
package com.selvavia.elysium.feature;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.config.Config;

import me.lucko.fabric.api.permissions.v0.Permissions;

import net.fabricmc.fabric.api.entity.event.v1.ServerEntityWorldChangeEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.class_1934;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class DimensionalGamemodeFeature {

    public static void register() {
        ServerEntityWorldChangeEvents.AFTER_PLAYER_CHANGE_WORLD.register(DimensionalGamemodeFeature::afterChangeWorld);
        ServerPlayerEvents.AFTER_RESPAWN.register(DimensionalGamemodeFeature::afterRespawn);
    }

    private static void afterRespawn(class_3222 oldPlayer, class_3222 newPlayer, boolean oldAlive) {
        if (!Config.getData().features.forceDimensionalGamemode)
            return;

        // Worlds are compared by reference, so respawning in the same world leaves the game mode
        // unchanged.
        if (oldPlayer.method_14220() == newPlayer.method_14220())
            return;

        afterChangeWorld(newPlayer, oldPlayer.method_14220(), newPlayer.method_14220());
    }

    private static void afterChangeWorld(class_3222 player, class_3218 origin, class_3218 destination) {
        if (!Config.getData().features.forceDimensionalGamemode)
            return;

        // The dimension's full id, such as "minecraft:the_nether", is the key used in
        // dimensionGamemodes.
        String dimension = destination.method_27983().method_29177().toString();

        // abort if the player can bypass these gamemode checks
        boolean bypass = Permissions.check(player, "elysium.dimension_bypass");

        if (Config.getData().logging.dimensionalGamemode)
            Elysium.LOGGER.info("Player `{}` switched to dimension `{}`, bypass gamemode change: {}", player.method_5820(), dimension, bypass);

        if (bypass)
            return;


        // Without a default entry no game mode is applied, and the error is logged again on every
        // world change.
        String defaultGamemode = Config.getData().dimensionGamemodes.get("elysium:default");

        if (defaultGamemode == null) {
            Elysium.LOGGER.error("No `elysium:default` gamemode was set! `dimensionGamemodes` will do nothing");
            return;
        }

        // Example: with {"elysium:default": "survival", "minecraft:the_end": "adventure"},
        // entering the End gives adventure and any other dimension gives survival.
        String modeName = Config.getData().dimensionGamemodes.getOrDefault(dimension, defaultGamemode);

        if (Config.getData().logging.dimensionalGamemode)
            Elysium.LOGGER.debug("Teleported to: `{}`, dimension's gamemode: `{}`, default gamemode: `{}`", dimension, modeName, defaultGamemode);

        player.method_7336(class_1934.method_8385(modeName));
    }

}
