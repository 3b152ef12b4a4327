// Stand-in for Miskatonic Mysteries' SpellMedium: how a spell reaches its target, by id.
package com.miskatonicmysteries.api.registry;

import net.minecraft.class_2960;

public class SpellMedium {
    private final class_2960 id;

    public SpellMedium(class_2960 id) {
        this.id = id;
    }

    public class_2960 getId() {
        return id;
    }
}
