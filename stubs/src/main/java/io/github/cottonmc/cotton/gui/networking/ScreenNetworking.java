// Stand-in for LibGui's ScreenNetworking: messages by id between the two sides of one gui description;
// send() on one side runs the receiver registered under that id on the other side (nothing when none is registered).
package io.github.cottonmc.cotton.gui.networking;

import io.github.cottonmc.cotton.gui.SyncedGuiDescription;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Consumer;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public final class ScreenNetworking {
    private static final Map<SyncedGuiDescription, Map<NetworkSide, ScreenNetworking>> INSTANCES = new WeakHashMap<>();
    private final SyncedGuiDescription description;
    private final NetworkSide side;
    private final Map<class_2960, MessageReceiver> receivers = new HashMap<>();

    private ScreenNetworking(SyncedGuiDescription description, NetworkSide side) {
        this.description = description;
        this.side = side;
    }

    public static synchronized ScreenNetworking of(SyncedGuiDescription description, NetworkSide side) {
        return INSTANCES.computeIfAbsent(description, d -> new EnumMap<>(NetworkSide.class)).computeIfAbsent(side, s -> new ScreenNetworking(description, s));
    }

    public void receive(class_2960 message, MessageReceiver receiver) {
        if (receivers.containsKey(message)) throw new IllegalStateException("Message " + message + " on side " + side + " already registered");
        receivers.put(message, receiver);
    }

    public void send(class_2960 message, Consumer<class_2540> writer) {
        class_2540 buf = PacketByteBufs.create();
        writer.accept(buf);
        ScreenNetworking other = of(description, side == NetworkSide.CLIENT ? NetworkSide.SERVER : NetworkSide.CLIENT);
        MessageReceiver receiver = other.receivers.get(message);
        // LibGui writes a packet and runs the receiver when it arrives on the other side; here the
        // receiver runs at once, on the sender's thread.
        if (receiver != null) receiver.onMessage(buf);
    }

    @FunctionalInterface
    public interface MessageReceiver {
        void onMessage(class_2540 buf);
    }
}
