// Stand-in for Origins' OriginLayer: a layer a player picks one origin in (e.g. elysium:class); equal by id.
package io.github.apace100.origins.origin;

import net.minecraft.class_2960;

public class OriginLayer {
    private final class_2960 identifier;

    public OriginLayer(class_2960 identifier) {
        this.identifier = identifier;
    }

    public class_2960 getIdentifier() {
        return identifier;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OriginLayer other && identifier.equals(other.identifier);
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }

    @Override
    public String toString() {
        return "OriginLayer(" + identifier + ")";
    }
}
