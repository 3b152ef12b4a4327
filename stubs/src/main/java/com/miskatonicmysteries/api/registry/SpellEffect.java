// Stand-in for Miskatonic Mysteries' SpellEffect: what a spell does, by id.
package com.miskatonicmysteries.api.registry;

import net.minecraft.class_2960;

public class SpellEffect {
    private final class_2960 id;

    public SpellEffect(class_2960 id) {
        this.id = id;
    }

    public class_2960 getId() {
        return id;
    }
}
