// Stand-in for Chunk Loaders' PlayerActivityTracker: when each player was last online.
package com.supermartijn642.chunkloaders.capability;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class PlayerActivityTracker {

    private static final java.util.Map<java.util.UUID, Long> lastSeen = new java.util.HashMap<>();

    public static void onServerTick(MinecraftServer server) {
        for (class_3222 player : server.method_3760().method_14571()) lastSeen.put(player.method_5667(), System.currentTimeMillis());
    }

    public static boolean isPlayerActive(java.util.UUID player) {
        return lastSeen.containsKey(player);
    }
}
