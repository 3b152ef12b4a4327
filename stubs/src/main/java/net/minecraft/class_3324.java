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

    public void remove(class_3222 player) {
        players.remove(player);
        player.method_31472();
    }

    public int method_14568() {
        return 0;
    }
}
