// Stand-in for Emotecraft's AbstractServerEmotePlay: the server's handling of emote packets, per platform.
package io.github.kosmx.emotes.server.network;

import io.github.kosmx.emotes.api.events.server.ServerEmoteAPI;
import io.github.kosmx.emotes.common.network.objects.NetData;
import java.util.UUID;
import io.github.kosmx.emotes.api.proxy.INetworkInstance;

public abstract class AbstractServerEmotePlay<P> extends ServerEmoteAPI {
    protected abstract IServerNetworkInstance getPlayerNetworkInstance(P player);

    protected abstract UUID getUUIDFromPlayer(P player);

    protected abstract P getPlayerFromUUID(UUID uuid);

    protected abstract void sendForPlayer(NetData data, P player, UUID viewer);

    /** A player's emote: recorded as played on the player's connection. */
    public void streamEmote(NetData data, P player, boolean isForced, boolean isFromPlayer) {
        getPlayerNetworkInstance(player).getEmoteTracker().setPlayedEmote(data.emoteData, isForced);
    }

    public void handleStreamEmote(NetData data, P player, INetworkInstance instance) {
        streamEmote(data, player, false, true);
    }
}
