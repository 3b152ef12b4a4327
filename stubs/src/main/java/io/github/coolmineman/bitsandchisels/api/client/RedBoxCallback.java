// Stand-in for Bits and Chisels' RedBoxCallback: the client event that lets mods draw bit outlines.
package io.github.coolmineman.bitsandchisels.api.client;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4588;

public interface RedBoxCallback {
    Event<RedBoxCallback> EVENT = EventFactory.createArrayBacked(RedBoxCallback.class, listeners -> (drawer, matrices, lines, camera, red, alpha) -> {
        for (RedBoxCallback listener : listeners) listener.render(drawer, matrices, lines, camera, red, alpha);
    });

    void render(RedBoxDrawer drawer, class_4587 matrices, class_4588 lines, class_4184 camera, float red, float alpha);
}
