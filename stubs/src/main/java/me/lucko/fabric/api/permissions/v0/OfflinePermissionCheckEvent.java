// Stand-in for fabric-permissions-api's OfflinePermissionCheckEvent: permission providers answer a check for a player's UUID; the first answer other than DEFAULT wins.
package me.lucko.fabric.api.permissions.v0;

import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.fabricmc.fabric.api.util.TriState;

@FunctionalInterface
public interface OfflinePermissionCheckEvent {
    Event<OfflinePermissionCheckEvent> EVENT = EventFactory.createArrayBacked(OfflinePermissionCheckEvent.class, callbacks -> (uuid, permission) -> {
        CompletableFuture<TriState> result = CompletableFuture.completedFuture(TriState.DEFAULT);
        for (OfflinePermissionCheckEvent callback : callbacks) {
            result = result.thenCompose(state -> state != TriState.DEFAULT ? CompletableFuture.completedFuture(state) : callback.onPermissionCheck(uuid, permission));
        }
        return result;
    });

    CompletableFuture<TriState> onPermissionCheck(UUID uuid, String permission);
}
