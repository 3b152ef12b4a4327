// Stand-in for Emotecraft's EmotePacket: an emote packet and its builder.
package io.github.kosmx.emotes.common.network;

import io.github.kosmx.emotes.common.network.objects.NetData;
import java.util.UUID;

public class EmotePacket {
    public final NetData data;

    private EmotePacket(NetData data) {
        this.data = data;
    }

    public static class Builder {
        private final NetData data = new NetData();

        public Builder configureToSendStop(UUID emoteID, UUID player) {
            data.stopEmoteID = emoteID;
            data.player = player;
            return this;
        }

        public EmotePacket build() {
            return new EmotePacket(data);
        }
    }
}
