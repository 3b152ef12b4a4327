/*
 * Runs ahead of AbstractServerEmotePlay.streamEmote. It first records the incoming emote on the
 * player's emote tracker. Then, for a class_1657 player for which InhibitionEffect.noEmote holds,
 * it calls ExtraUtils.stopEmote and cancels, so the original streamEmote body does not run.
 */
package com.selvavia.elysium.mixin.network;

import com.selvavia.elysium.effect.InhibitionEffect;
import com.selvavia.elysium.util.extrautils.ExtraUtils;

import io.github.kosmx.emotes.common.network.objects.NetData;
import io.github.kosmx.emotes.server.network.AbstractServerEmotePlay;
import io.github.kosmx.emotes.server.network.IServerNetworkInstance;

import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractServerEmotePlay.class)
public abstract class AbstractServerEmotePlayMixin<P> {

    @Shadow protected abstract IServerNetworkInstance getPlayerNetworkInstance(P player);

    @Inject(
            method = "streamEmote",
            at = @At("HEAD"),
            remap = false,
            cancellable = true
    )
    public void noEmote(NetData data, P player, boolean isForced, boolean isFromPlayer, CallbackInfo ci) {
        // This runs before the check, so the tracker holds data.emoteData with isForced even when
        // the stream is cancelled below.
        getPlayerNetworkInstance(player).getEmoteTracker().setPlayedEmote(data.emoteData, isForced);
        if (player instanceof class_1657 play && InhibitionEffect.noEmote(play)) {
            ExtraUtils.stopEmote(play);
            ci.cancel();
        }
    }

}
