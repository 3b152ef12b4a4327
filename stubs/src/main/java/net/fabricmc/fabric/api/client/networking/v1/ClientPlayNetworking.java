// Stand-in for Fabric API's ClientPlayNetworking: channel receivers of the client and custom payloads sent to the server.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_2540;
import net.minecraft.class_2596;
import net.minecraft.class_2817;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_634;

public final class ClientPlayNetworking {
    private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new ConcurrentHashMap<>();
    /** Stand-in only: the packets the client sent to the server, in order. */
    public static final List<class_2596<?>> SENT = new CopyOnWriteArrayList<>();
    private static final PacketSender TO_SERVER = new PacketSender() {
        @Override
        public class_2596<?> createPacket(class_2960 channelName, class_2540 buf) {
            return new class_2817(channelName, buf);
        }

        @Override
        public void sendPacket(class_2596<?> packet) {
            SENT.add(packet);
        }
    };

    /** False when the channel already has a receiver. */
    public static boolean registerGlobalReceiver(class_2960 channelName, PlayChannelHandler channelHandler) {
        return RECEIVERS.putIfAbsent(channelName, channelHandler) == null;
    }

    /** The sender of the client's current connection to the server. */
    public static PacketSender getSender() {
        return TO_SERVER;
    }

    public static void send(class_2960 channelName, class_2540 buf) {
        TO_SERVER.sendPacket(channelName, buf);
    }

    /** Stand-in only: the server sends the client a packet on the channel; false when no receiver is registered for it. */
    public static boolean receive(class_310 client, class_634 handler, class_2960 channelName, class_2540 buf) {
        PlayChannelHandler receiver = RECEIVERS.get(channelName);
        if (receiver == null) return false;
        receiver.receive(client, handler, buf, TO_SERVER);
        return true;
    }

    @FunctionalInterface
    public interface PlayChannelHandler {
        void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender);
    }
}
