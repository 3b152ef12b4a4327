// Stand-in for Emotecraft's EmotePlayTracker: the emote a player is playing, per connection.
package io.github.kosmx.emotes.server.network;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

public class EmotePlayTracker {
    private KeyframeAnimation playedEmote;
    private boolean forced;

    public void setPlayedEmote(KeyframeAnimation emote, boolean isForced) {
        this.playedEmote = emote;
        this.forced = isForced;
    }
}
