// Stand-in for Emotecraft's NetData: the content of one emote packet.
package io.github.kosmx.emotes.common.network.objects;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import java.util.UUID;

public class NetData {
    public KeyframeAnimation emoteData;
    public boolean isForced;
    public UUID stopEmoteID;
    public UUID player;
}
