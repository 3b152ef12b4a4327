// Stand-in for fabric-permissions-api's PermissionCheckEvent: permission providers answer a check for a command source; the first answer other than DEFAULT wins.
package me.lucko.fabric.api.permissions.v0;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.fabricmc.fabric.api.util.TriState;
import net.minecraft.class_2172;

@FunctionalInterface
public interface PermissionCheckEvent {
    Event<PermissionCheckEvent> EVENT = EventFactory.createArrayBacked(PermissionCheckEvent.class, callbacks -> (source, permission) -> {
        for (PermissionCheckEvent callback : callbacks) {
            TriState state = callback.onPermissionCheck(source, permission);
            if (state != TriState.DEFAULT) return state;
        }
        return TriState.DEFAULT;
    });

    TriState onPermissionCheck(class_2172 source, String permission);
}
