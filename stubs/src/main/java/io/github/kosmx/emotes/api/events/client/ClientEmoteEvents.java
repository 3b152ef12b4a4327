// Stand-in for Emotecraft's ClientEmoteEvents: the client-side emote events.
package io.github.kosmx.emotes.api.events.client;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import io.github.kosmx.emotes.api.events.impl.Event;
import java.util.UUID;

public final class ClientEmoteEvents {
    /** Fired when a player starts playing an emote on this client. */
    public static final Event<EmotePlayEvent> EMOTE_PLAY = new Event<>(EmotePlayEvent.class,
            listeners -> (emoteData, userID) -> listeners.forEach(l -> l.onEmotePlay(emoteData, userID)));

    @FunctionalInterface
    public interface EmotePlayEvent {
        void onEmotePlay(KeyframeAnimation emoteData, UUID userID);
    }
}
