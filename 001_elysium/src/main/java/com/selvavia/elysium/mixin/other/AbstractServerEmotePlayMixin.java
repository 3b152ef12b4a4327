/*
 * Refuses emotes from a class_1657 player for which method_5765 holds, hooking handleStreamEmote
 * and streamEmote at their head through one shared check. Rather than only dropping the request,
 * the check clears the player's tracked emote and sends a forced stop packet for the requested
 * emote. It then cancels the original method. The network package's AbstractServerEmotePlayMixin
 * also hooks streamEmote at its head.
 */
package com.selvavia.elysium.mixin.other;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

import io.github.kosmx.emotes.api.events.server.ServerEmoteAPI;
import io.github.kosmx.emotes.api.proxy.INetworkInstance;
import io.github.kosmx.emotes.common.network.EmotePacket;
import io.github.kosmx.emotes.common.network.objects.NetData;
import io.github.kosmx.emotes.server.network.AbstractServerEmotePlay;
import io.github.kosmx.emotes.server.network.IServerNetworkInstance;

import java.util.UUID;

import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractServerEmotePlay.class)
public abstract class AbstractServerEmotePlayMixin<P> extends ServerEmoteAPI {
    @Shadow(remap = false)
    protected abstract IServerNetworkInstance getPlayerNetworkInstance(P player);

    @Shadow(remap = false)
    protected abstract UUID getUUIDFromPlayer(P player);

    @Shadow(remap = false)
    protected abstract P getPlayerFromUUID(UUID uuid);

    @Shadow(remap = false)
    protected abstract void sendForPlayer(NetData data, P player, UUID viewer);

    @Inject(
            method = "handleStreamEmote",
            remap = false,
            at = @At("HEAD"),
            cancellable = true
    )
    private void noEmoteWhileRiding(NetData data, P player, INetworkInstance instance, CallbackInfo ci) {
        check(data, player, ci);
    }

    @Inject(
            method = "streamEmote",
            remap = false,
            at = @At("HEAD"),
            cancellable = true
    )
    private void noEmoteWhileRiding2(NetData data, P player, boolean isForced, boolean isFromPlayer, CallbackInfo ci) {
        check(data, player, ci);
    }

    @Unique
    private void check(NetData data, P player, CallbackInfo ci) {
        // Players of any other type pass straight through to the original method.
        if (player instanceof class_1657 playerEntity) {
            if (playerEntity.method_5765()) {
                // Remove any ongoing emote
                this.getPlayerNetworkInstance(player).getEmoteTracker().setPlayedEmote((KeyframeAnimation) null, true);
                // The stop names the requested emote's UUID and the player's UUID. isForced is set
                // on the built NetData afterwards, and the viewer passed to sendForPlayer is the
                // player's own UUID.
                NetData stopData = (new EmotePacket.Builder()).configureToSendStop(data.emoteData.getUuid(), this.getUUIDFromPlayer(player)).build().data;
                stopData.isForced = true;
                this.sendForPlayer(stopData, player, this.getUUIDFromPlayer(player));

                ci.cancel();
            }
        }
    }
}
