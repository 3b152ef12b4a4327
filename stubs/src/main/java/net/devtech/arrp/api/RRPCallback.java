// Stand-in for ARRP's RRPCallback: lets mods add resource packs when the game loads its packs.
package net.devtech.arrp.api;

import java.util.List;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_3262;

@FunctionalInterface
public interface RRPCallback {
    Event<RRPCallback> AFTER_VANILLA = EventFactory.createArrayBacked(RRPCallback.class, callbacks -> resources -> {
        for (RRPCallback callback : callbacks) callback.insert(resources);
    });

    void insert(List<class_3262> resources);
}
