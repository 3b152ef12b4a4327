package com.selvavia.elysium.util.extrautils;

import com.selvavia.elysium.util.Const;

import io.github.kosmx.emotes.api.events.client.ClientEmoteAPI;
import io.github.kosmx.emotes.api.events.server.ServerEmoteAPI;
import io.github.lucaargolo.seasons.FabricSeasons;
import io.github.lucaargolo.seasons.utils.Season;

import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_4538;
import net.minecraft.class_7134;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 Questo file contiene varie utilità (anche ovvie) ma che si è preferito raggruppare,
 per comodità, nella stessa classe. Attenzione: alcuni metodi dipendono dal
 fatto che questo codice stia girando lato client o lato server.
 */
public class ExtraUtils {

    /**
     * ferma per via forzata un emote in esecuzione per la persona indicata.
     * @param uuid Il player a cui stoppare l'emote.
     * @param isClient questo parametro specifica se stiamo girando da client o dal server.
     */
    public static void stopEmote(@NotNull UUID uuid, boolean isClient) {
        // On the client the API acts on the local player, so uuid is not used in this branch.
        if (isClient)
            ClientEmoteAPI.playEmote(null);
        else
            ServerEmoteAPI.setPlayerPlayingEmote(uuid, null);
    }

    /**
     * Controlla se il gioco sta girando da client.
     * @return true se il gioco sta girando da client
     */
    public static boolean isClient() {
        // Reports the physical environment from the Fabric loader, not the logical side, so an
        // integrated single-player server still counts as client.
        return FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT;
    }

    /**
     * Controlla se il gioco sta girando da server.
     * @return true se il gioco sta girando da server
     */
    public static boolean isServer() {
        return FabricLoader.getInstance().getEnvironmentType() == EnvType.SERVER;
    }

    /**
     * ferma per via forzata un emote in esecuzione per la persona indicata, a differenza
     * di {@link #stopEmote(UUID, boolean)} questo metodo ricava da solo se si è lato client
     * dal world del player; se il player è null non fa nulla
     * @param player il player a cui stoppare l'emote
     */
    public static void stopEmote(class_1657 player) {
        // The world's own flag gives the logical side, so a server world running inside the client
        // process takes the server branch.
        if (player != null)
            stopEmote(player.method_5667(), player.method_37908().field_9236);
    }

    /**
     * Controlla se il world è l'overworld
     * @param world Il world che dovrebbe essere verificato.
     * @return true se il world è diverso da null ed è l'overworld
     */
    public static boolean isOverworld(@Nullable class_1937 world) {
        // Compares the world's registry key with the overworld key by reference.
        return world != null && world.method_27983() == class_1937.field_25179;
    }

    /**
     * Controlla se il world usa il dimension type dell'overworld
     * @param world Il world view che dovrebbe essere verificato.
     * @return true se il world è diverso da null e usa il dimension type dell'overworld
     */
    public static boolean isOverworld(@Nullable class_4538 world) {
        // una world view non espone la world key, quindi si confronta il dimension type
        return world != null && world.method_8597().comp_655().equals(class_7134.field_37670);
    }

    /**
     * This checks the physical environment, so an integrated server takes the client branch. On a
     * dedicated server it returns false until Const.server is set.
     */
    public static boolean isWinter() {
        // lato server si usa la stagione dell'overworld del server
        if (FabricLoader.getInstance().getEnvironmentType() == EnvType.SERVER) {
            return Const.server != null && FabricSeasons.getCurrentSeason(Const.server.method_30002()).equals(Season.WINTER);
        } else {
            // lato client si usa la stagione corrente
            return FabricSeasons.getCurrentSeason().equals(Season.WINTER);
        }
    }
}
