// Stand-in for Minecraft's ServerScoreboard (class_2995): the server's scoreboard.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2995 extends class_269 {
    private final MinecraftServer field_13428;

    public class_2995(MinecraftServer server) {
        this.field_13428 = server;
    }

    private final java.util.Set<class_266> field_13427 = new java.util.HashSet<>();
}
