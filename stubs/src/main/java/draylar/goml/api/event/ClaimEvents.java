// Stand-in for GOML's ClaimEvents: the claim-resized event.
package draylar.goml.api.event;

import draylar.goml.api.Claim;
import draylar.goml.api.ClaimBox;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;

public final class ClaimEvents {
    public static final Event<ClaimResizedEvent> CLAIM_RESIZED = EventFactory.createArrayBacked(ClaimResizedEvent.class, listeners -> (claim, oldSize, newSize) -> {
        for (ClaimResizedEvent listener : listeners) listener.onResizeEvent(claim, oldSize, newSize);
    });

    private ClaimEvents() {
    }

    @FunctionalInterface
    public interface ClaimResizedEvent {
        void onResizeEvent(Claim claim, ClaimBox oldSize, ClaimBox newSize);
    }
}
