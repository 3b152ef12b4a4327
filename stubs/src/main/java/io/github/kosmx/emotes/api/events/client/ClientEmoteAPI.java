// Stand-in for Emotecraft's ClientEmoteAPI: the emote the local player plays (client).
package io.github.kosmx.emotes.api.events.client;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

public final class ClientEmoteAPI {
    private static KeyframeAnimation playing;

    /** Plays the emote on the local player; null stops it. Answers whether the change took place. */
    public static boolean playEmote(KeyframeAnimation animation) {
        boolean changed = playing != animation;
        playing = animation;
        return changed;
    }

    public static KeyframeAnimation getPlayingEmote() {
        return playing;
    }
}
