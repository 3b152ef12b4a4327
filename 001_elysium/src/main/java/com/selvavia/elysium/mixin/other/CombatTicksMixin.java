/*
 * Replaces the combat-log mod's per-tick handler. Once per server tick, every online player with
 * positive tag time loses a fixed set of status effects, has the time counted down and gets a
 * warning once. When the time has run out and the combat flag is still set, combat is ended and a
 * closing message is sent. The three effect identifiers are turned into registry entries on the
 * first tick and kept in cachedEffects. messageAlreadySent records who has been warned, so the
 * warning is not repeated on every tick.
 */
package com.selvavia.elysium.mixin.other;

import fabric.me.toastymop.combatlog.CombatTicks;
import fabric.me.toastymop.combatlog.util.IEntityDataSaver;
import fabric.me.toastymop.combatlog.util.TagData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1291;
import net.minecraft.class_1657;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Unique;

@Mixin(CombatTicks.class)
public class CombatTicksMixin {

    /**
     * UUIDs of players warned in the current combat. An entry is added along with the warning and
     * removed when combat ends, so a player who enters combat again is warned again.
     */
    @Unique
    private static ArrayList<UUID> messageAlreadySent = new ArrayList<>();

    @Unique
    private static final Set<class_2960> effectsToRemove = Set.of(
            new class_2960("extraalchemy:shrinking"),
            new class_2960("extraalchemy:shrinking_strong"),
            new class_2960("minecraft:jump_boost")
    );

    /**
     * Filled from effectsToRemove on the first call. Identifiers the registry returns null for are
     * skipped, so the set may hold fewer than three entries.
     */
    @Unique
    private static final Set<class_1291> cachedEffects = new HashSet<>();


    @Overwrite(remap = false)
    public static void CombatTick(MinecraftServer server) {
        // The lookup runs again on every tick while the set is still empty, for instance when none
        // of the identifiers resolved.
        if ( cachedEffects.isEmpty() )
            /*
                I loop here but not before because
                I don't know if the registry is populated at that time,
                but i know it will surely at this point of the universe.
            */
            for ( class_2960 id : effectsToRemove ) {
                var tmp = class_2378.field_11159.method_10223( id );
                if ( tmp != null ) cachedEffects.add( tmp );
            }

        for (class_1657 player : server.method_3760().method_14571()) {

            if ( TagData.getTagTime((IEntityDataSaver) player) > 0 ) {
                // Remove the shrinking and jump boost effects immediately while in combat
                for ( var effect : cachedEffects )
                    if ( player.method_6059( effect ) )
                        player.method_6016( effect );

                // The count only goes down in this branch; the tick on which the time is no longer
                // above zero goes to the else branch.
                TagData.decreaseTagTime((IEntityDataSaver) player);

                if (!messageAlreadySent.contains(player.method_5667())) {
                    player.method_7353(class_2561.method_43470("You are in combat do not leave!").method_27696(class_2583.field_24360.method_10977(class_124.field_1061)), false);
                    messageAlreadySent.add(player.method_5667());
                }
            } else {
                // Reached when the time is zero or less. Only a player whose combat flag is set
                // has combat ended, the warning record cleared and the closing message sent.
                if (TagData.getCombat((IEntityDataSaver) player)) {
                    TagData.endCombat((IEntityDataSaver) player);

                    if (messageAlreadySent.contains(player.method_5667())) {
                        messageAlreadySent.remove(player.method_5667());
                    }

                    player.method_7353(class_2561.method_43470("You are no longer in combat").method_27696(class_2583.field_24360.method_10977(class_124.field_1060)), false);
                }
            }
        }
    }

}
