// Stand-in for Fabric API's PacketSender: sends packets to the other side of a connection.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.class_2540;
import net.minecraft.class_2596;
import net.minecraft.class_2658;
import net.minecraft.class_2960;

public interface PacketSender {
    /** Abstract in Fabric; here a server-to-client custom payload unless a sender says otherwise, so a sender can still be a lambda. */
    default class_2596<?> createPacket(class_2960 channelName, class_2540 buf) {
        return new class_2658(channelName, buf);
    }

    void sendPacket(class_2596<?> packet);

    default void sendPacket(class_2960 channelName, class_2540 buf) {
        sendPacket(createPacket(channelName, buf));
    }
}
