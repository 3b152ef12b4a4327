// Stand-in for Fabric API's ServerPlayNetworking: channel receivers of the server and custom payloads sent to players.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.class_2540;
import net.minecraft.class_2658;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new ConcurrentHashMap<>();

    /** False when the channel already has a receiver. */
    public static boolean registerGlobalReceiver(class_2960 channelName, PlayChannelHandler channelHandler) {
        return RECEIVERS.putIfAbsent(channelName, channelHandler) == null;
    }

    /** Records a custom payload packet on the player's connection. */
    public static void send(class_3222 player, class_2960 channelName, class_2540 buf) {
        player.field_13987.method_14364(new class_2658(channelName, buf));
    }

    /** Stand-in only: the player's client sends a packet on the channel; false when no receiver is registered for it. */
    public static boolean receive(class_3222 player, class_2960 channelName, class_2540 buf) {
        PlayChannelHandler handler = RECEIVERS.get(channelName);
        if (handler == null) return false;
        class_3244 connection = player.field_13987;
        handler.receive(player.field_13995, player, connection, buf, connection::method_14364);
        return true;
    }

    @FunctionalInterface
    public interface PlayChannelHandler {
        void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender);
    }
}
