// Stand-in for Minecraft's PlayerManager (class_3324): the joined players of the stand-in server.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public class class_3324 {
    private final MinecraftServer server;
    private final List<class_3222> players = new ArrayList<>();
    private final java.util.Set<UUID> operators = new java.util.HashSet<>();

    public class_3324(MinecraftServer server) {
        this.server = server;
    }

    public MinecraftServer method_14561() {
        return server;
    }

    public List<class_3222> method_14571() {
        return players;
    }

    public class_3222 method_14566(String name) {
        for (class_3222 p : players) if (p.method_5820().equalsIgnoreCase(name)) return p;
        return null;
    }

    public class_3222 method_14602(UUID uuid) {
        for (class_3222 p : players) if (p.method_5667().equals(uuid)) return p;
        return null;
    }

    public int method_14574() {
        return players.size();
    }

    public void method_43514(class_2561 message, boolean overlay) {
        System.out.println("[broadcast] " + message.getString());
        for (class_3222 p : players) p.method_7353(message, overlay);
    }

    public void method_14582(com.mojang.authlib.GameProfile profile) {
        operators.add(profile.getId());
    }

    public void method_14604(com.mojang.authlib.GameProfile profile) {
        operators.remove(profile.getId());
    }

    public boolean method_14569(com.mojang.authlib.GameProfile profile) {
        return operators.contains(profile.getId());
    }

    /** Stand-in only: adds a joined player to the list and to its world. */
    public void add(class_3222 player) {
        players.add(player);
        player.method_14220().method_8649(player);
    }

    public void method_14611(class_3222 player) {
        players.remove(player);
        player.method_31472();
    }

    /** The player gets a new entity at its spawn: data copied (copyFrom), scoreboard tags kept, the connection handed on, then AFTER_RESPAWN (Fabric's hook at the end). */
    public class_3222 method_14556(class_3222 player, boolean alive) {
        players.remove(player);
        player.method_14220().entities.remove(player);
        class_3218 world = server.method_3847(player.method_26281());
        if (world == null) world = server.method_30002();
        class_3222 respawned = new class_3222(server, world, player.method_7334());
        respawned.field_13987 = player.field_13987;
        respawned.field_13987.field_14140 = respawned;
        respawned.method_14203(player, alive);
        for (String tag : player.method_5752()) respawned.method_5780(tag);
        add(respawned);
        net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents.AFTER_RESPAWN.invoker().afterRespawn(player, respawned, alive);
        return respawned;
    }

    /** The server's view distance in chunks (server.properties' default). */
    public int method_14568() {
        return 10;
    }

    public void method_14570(class_2535 p0, class_3222 p1) {}
}
