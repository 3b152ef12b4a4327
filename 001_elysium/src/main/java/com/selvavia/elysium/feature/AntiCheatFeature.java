/*
 * Checks at login which mods and classes a connecting client has, and disconnects clients that
 * break the configured rules. During the login query phase the server sends the configured class
 * names, and the client receiver added by registerClient answers with a flag followed by either
 * the offending class names or its full list of mod IDs. The server receiver then compares that
 * answer with the configured mod rules. Both sides use the same "mod_list" channel id, and
 * features.modListCheck is checked both before the query is sent and again when the answer
 * arrives.
 */
package com.selvavia.elysium.feature;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.mixin.other.ServerLoginNetworkHandlerAccessor;
import com.selvavia.elysium.util.Const;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import me.lucko.fabric.api.permissions.v0.Permissions;

import net.fabricmc.fabric.api.client.networking.v1.ClientLoginNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerLoginConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerLoginNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.fabricmc.loader.api.metadata.ModMetadata;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3248;
import net.minecraft.class_635;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

public class AntiCheatFeature {


    public static void register() {
        ServerLoginNetworking.registerGlobalReceiver(Const.getId("mod_list"), AntiCheatFeature::onModListResponse);

        ServerLoginConnectionEvents.QUERY_START.register((handler, server, sender, synchronizer) -> {
            // abort if anti cheat is disabled
            if (!Config.getData().features.modListCheck) return;
            var buf = PacketByteBufs.create();
            // The configured class names go out as a list of strings, and onModListRequest reads
            // them back on the client in the same order.
            buf.method_34062(Config.getData().antiCheat.classes, class_2540::method_10814);
            sender.sendPacket(Const.getId("mod_list"), buf);
        });

        Elysium.LOGGER.info("Registered networking server stuff");
    }

    public static void registerClient() {
        ClientLoginNetworking.registerGlobalReceiver(Const.getId("mod_list"), AntiCheatFeature::onModListRequest);

        Elysium.LOGGER.info("Registered networking client stuff");
    }

    private static void onModListResponse(
            MinecraftServer server,
            class_3248 handler,
            boolean understood,
            class_2540 buf,
            ServerLoginNetworking.LoginSynchronizer synchronizer,
            PacketSender responseSender
    ) {
        if (!understood) return;
        // abort if anti cheat is disabled
        if (!Config.getData().features.modListCheck) return;

        // Players holding elysium.bypass_mod_check skip both checks. The permission is looked up
        // only when the profile has an id, and join waits for the asynchronous check to finish
        // before going on.
        var profile = ((ServerLoginNetworkHandlerAccessor) handler).getProfile();
        if ((profile.getId() != null)
                && Permissions.check(profile, "elysium.bypass_mod_check").join()
        ) return;

        // if class check failed, disconnect and warn about that
        if (buf.readBoolean()) {
            // A true flag means the client found classes that break a rule, so the list that
            // follows holds those class names and not mod IDs.
            var list = buf.method_34068(ArrayList::new, class_2540::method_19772);
            Elysium.LOGGER.info("Player connecting from `{}` failed the class check, found classes: {}", handler.method_2872().method_10755(), list);
            handler.method_14380(class_2561.method_43471("text.elysium.class_check_failed"));
            return;
        }


        // if mod check failed, disconnect and warn about that
        var list = Config.getData().antiCheat.mods;

        // Entries that start with "!" name mods the client must have, and all other entries name
        // mods it must not have. With rules ["!fabric-api", "xray"] and client mods ["fabric-api",
        // "xray"], missing stays empty and invalid becomes ["xray"].
        ArrayList<String> missing = new ArrayList<>();
        ArrayList<String> invalid = new ArrayList<>();
        // This list is read only after the flag was false, so it holds every mod ID the client
        // reported.
        var clientmods = buf.method_34068(ArrayList::new, class_2540::method_19772);

        for (String modId : list) {
            if (modId.startsWith("!")) {
                modId = modId.substring(1);
                if (!clientmods.contains(modId))
                    missing.add(modId);
                continue;
            }
            if (clientmods.contains(modId))
                invalid.add(modId);
        }

        if (invalid.isEmpty() && missing.isEmpty())
            return;

        Elysium.LOGGER.info("Player connecting from `{}` failed the mod list check, found mods: {}, missing mods: {}", handler.method_2872().method_10755(), invalid, missing);
        // Forbidden mods are listed first and missing ones after them, joined with a line break
        // and a dash, so ["xray", "sodium"] turns into "xray", then a new line, then "- sodium".
        ArrayList<String> reported = new ArrayList<>(invalid);
        reported.addAll(missing);
        handler.method_14380(class_2561.method_43469("text.elysium.mod_check_failed", String.join("\n- ", reported)));
    }

    /**
     * Runs on the client. It reads the class list, tests each name against the loader's class
     * loader and answers at once with an already completed future.
     */
    private static CompletableFuture<@Nullable class_2540> onModListRequest(
            class_310 client,
            class_635 handler,
            class_2540 buf,
            Consumer<GenericFutureListener<? extends Future<? super Void>>> listenerAdder
    ) {
        var classes = buf.method_34068(ArrayList::new, class_2540::method_19772);
        Elysium.LOGGER.info("Requested to check for the following classes: {}", classes);

        var send = PacketByteBufs.create();

        // Keeps the entries that break a rule: a plain name is kept when its class exists, and a
        // "!" name is kept when its class does not. Reassigning it only changes the name that is
        // looked up, so a kept entry is reported as written, with its "!" still on it.
        var invalids = classes.stream().filter(it -> {
            var inverted = it.startsWith("!");
            if (inverted)
                it = it.substring(1);

            try {
                // Passing false loads the class without running its static initialisers. A class
                // that cannot be found throws, and the catch below decides the result.
                Class.forName(it, false, FabricLoader.class.getClassLoader());
                return !inverted;
            } catch (ClassNotFoundException e) {
                return inverted;
            }
        }).toList();

        // The flag tells the server which list follows: the invalid class names when there are
        // any, and otherwise the ID of every loaded mod.
        send.writeBoolean(!invalids.isEmpty());
        send.method_34062(

                !invalids.isEmpty() ?
                        invalids
                    :
                        // send mods list
                        FabricLoader.getInstance().getAllMods().stream()
                        .map(ModContainer::getMetadata)
                        .map(ModMetadata::getId)
                        .toList()
                    ,

                class_2540::method_10814
            );

        return CompletableFuture.completedFuture(send);
    }
}
