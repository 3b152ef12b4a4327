// Stand-in for Emotecraft's ServerEmoteAPI: the emote each player is playing, as the server sees it.
package io.github.kosmx.emotes.api.events.server;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ServerEmoteAPI {
    private static final Map<UUID, KeyframeAnimation> PLAYING = new ConcurrentHashMap<>();

    /** Plays the emote on the player; null stops the player's emote. */
    public static void setPlayerPlayingEmote(UUID player, KeyframeAnimation emote) {
        if (emote != null) PLAYING.put(player, emote);
        else PLAYING.remove(player);
    }

    /** Null when the player plays no emote. */
    public static KeyframeAnimation getPlayedEmote(UUID player) {
        return PLAYING.get(player);
    }
}
