// Stand-in for Emotecraft's ServerEmoteEvents: the server-side emote events.
package io.github.kosmx.emotes.api.events.server;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import io.github.kosmx.emotes.api.events.impl.Event;
import java.util.UUID;

public final class ServerEmoteEvents {
    /** Fired when a player starts playing an emote. */
    public static final Event<EmotePlayEvent> EMOTE_PLAY = new Event<>(EmotePlayEvent.class,
            listeners -> (emoteData, userID) -> listeners.forEach(l -> l.onEmotePlay(emoteData, userID)));

    @FunctionalInterface
    public interface EmotePlayEvent {
        void onEmotePlay(KeyframeAnimation emoteData, UUID userID);
    }
}
