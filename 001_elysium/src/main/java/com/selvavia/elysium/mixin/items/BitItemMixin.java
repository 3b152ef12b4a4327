/*
 * Runs at the start of BitItem's receive handler and cancels it when StupidUtil.canPlace returns
 * false for the player and the position read from the packet buffer, so none of the handler's own
 * processing happens for that packet.
 */
package com.selvavia.elysium.mixin.items;

import io.github.coolmineman.bitsandchisels.BitItem;
import io.github.coolmineman.bitsandchisels.claimsgarbage.StupidUtil;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BitItem.class)
public class BitItemMixin {
    @Inject(method = "receive",
            at = @At("HEAD"),
            cancellable = true)
    public void noPlaceInClaim(MinecraftServer server, class_3222 player, class_3244 handler,
                               class_2540 buf, PacketSender sender, CallbackInfo ci) {
        // peek the target position without consuming it from the buffer
        int readerIndex = buf.readerIndex();
        class_2338 pos = buf.method_10811();
        // Restoring the saved index matters: if it were left moved, receive would find its read
        // position already past the bytes that method_10811 consumed.
        buf.readerIndex(readerIndex);
        if (!StupidUtil.canPlace(player, pos)) {
            ci.cancel();
        }
    }
}
