// Stand-in for LibGui's CottonInventoryScreen: the client screen of a synced GUI description.
package io.github.cottonmc.cotton.gui.client;

import io.github.cottonmc.cotton.gui.SyncedGuiDescription;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_465;

public class CottonInventoryScreen<T extends SyncedGuiDescription> extends class_465<T> {
    protected final T description;

    public CottonInventoryScreen(T description, class_1657 player, class_2561 title) {
        super(description, player.method_31548(), title);
        this.description = description;
    }
}
