// Stand-in for playerAnimator's KeyframeAnimation: an emote animation, known here by its id.
package dev.kosmx.playerAnim.core.data;

import java.util.UUID;

public final class KeyframeAnimation {
    private final UUID uuid;

    public KeyframeAnimation(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID getUuid() {
        return uuid;
    }
}
