// Stand-in for Miskatonic Mysteries' Affiliation: a god a player or rite can be aligned with (e.g. Hastur).
package com.miskatonicmysteries.api.registry;

import net.minecraft.class_2960;

public class Affiliation {
    protected final class_2960 id;
    protected final float[] color;

    public Affiliation(class_2960 id, float[] color) {
        this.id = id;
        this.color = color;
    }

    public class_2960 getId() {
        return id;
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
