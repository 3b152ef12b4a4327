// Stand-in for Bits and Chisels' BitItem: a bit, placed through a client packet it receives.
package io.github.coolmineman.bitsandchisels;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1792;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public class BitItem extends class_1792 implements ServerPlayNetworking.PlayChannelHandler {
    public BitItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender) {
    }
}
