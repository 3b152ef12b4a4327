// Stand-in for Fabric API's ServerLoginNetworking: the server's login query channels and their response receivers.
package net.fabricmc.fabric.api.networking.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import net.minecraft.class_2540;
import net.minecraft.class_2596;
import net.minecraft.class_2960;
import net.minecraft.class_3248;
import net.minecraft.server.MinecraftServer;

public final class ServerLoginNetworking {
    private static final Map<class_2960, LoginQueryResponseHandler> RECEIVERS = new ConcurrentHashMap<>();

    /** False when the channel already has a receiver. */
    public static boolean registerGlobalReceiver(class_2960 channelName, LoginQueryResponseHandler responseHandler) {
        return RECEIVERS.putIfAbsent(channelName, responseHandler) == null;
    }

    /** Stand-in only: the query phase of a login starts (QUERY_START); returns the query packets the server sent. */
    public static List<class_2596<?>> startQuery(MinecraftServer server, class_3248 handler) {
        List<class_2596<?>> sent = new ArrayList<>();
        ServerLoginConnectionEvents.QUERY_START.invoker().onLoginStart(handler, server, sent::add, future -> { });
        return sent;
    }

    /** Stand-in only: the client answers the query on the channel; false when no receiver is registered for it. */
    public static boolean receive(MinecraftServer server, class_3248 handler, class_2960 channelName, boolean understood, class_2540 buf) {
        LoginQueryResponseHandler receiver = RECEIVERS.get(channelName);
        if (receiver == null) return false;
        receiver.receive(server, handler, understood, buf, future -> { }, packet -> { });
        return true;
    }

    @FunctionalInterface
    public interface LoginQueryResponseHandler {
        void receive(MinecraftServer server, class_3248 handler, boolean understood, class_2540 buf, LoginSynchronizer synchronizer, PacketSender responseSender);
    }

    @FunctionalInterface
    public interface LoginSynchronizer {
        void waitFor(Future<?> future);
    }
}
