// Stand-in for Fabric API's ClientLoginNetworking: the client's answers to the server's login queries.
package net.fabricmc.fabric.api.client.networking.v1;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_635;

public final class ClientLoginNetworking {
    private static final Map<class_2960, LoginQueryRequestHandler> RECEIVERS = new ConcurrentHashMap<>();

    /** False when the channel already has a receiver. */
    public static boolean registerGlobalReceiver(class_2960 channelName, LoginQueryRequestHandler queryHandler) {
        return RECEIVERS.putIfAbsent(channelName, queryHandler) == null;
    }

    /** Stand-in only: the server's query on the channel reaches the client; the answer, or null (not understood) when no receiver is registered. */
    public static CompletableFuture<class_2540> receive(class_310 client, class_635 handler, class_2960 channelName, class_2540 buf) {
        LoginQueryRequestHandler receiver = RECEIVERS.get(channelName);
        return receiver == null ? CompletableFuture.completedFuture(null) : receiver.receive(client, handler, buf, listener -> { });
    }

    @FunctionalInterface
    public interface LoginQueryRequestHandler {
        CompletableFuture<class_2540> receive(class_310 client, class_635 handler, class_2540 buf, Consumer<GenericFutureListener<? extends Future<? super Void>>> listenerAdder);
    }
}
