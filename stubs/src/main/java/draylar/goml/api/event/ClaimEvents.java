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

    public static final Event<GenericClaimEvent> CLAIM_CREATED = EventFactory.createArrayBacked(GenericClaimEvent.class, listeners -> claim -> {
        for (GenericClaimEvent listener : listeners) listener.onEvent(claim);
    });

    private ClaimEvents() {
    }

    @FunctionalInterface
    public interface ClaimResizedEvent {
        void onResizeEvent(Claim claim, ClaimBox oldSize, ClaimBox newSize);
    }

    @FunctionalInterface
    public interface GenericClaimEvent {
        void onEvent(Claim claim);
    }
}
