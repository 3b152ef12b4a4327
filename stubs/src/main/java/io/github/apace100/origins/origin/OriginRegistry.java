// Stand-in for Origins' OriginRegistry: the loaded origins by id; Origin.EMPTY is always there.
package io.github.apace100.origins.origin;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_2960;

/**
 * Static origins by id, seeded with Origin.EMPTY, so registering another origin with id
 * origins:empty throws.
 */
public final class OriginRegistry {
    private static final Map<class_2960, Origin> ORIGINS = new LinkedHashMap<>(Map.of(Origin.EMPTY.getIdentifier(), Origin.EMPTY));

    private OriginRegistry() {
    }

    public static Origin register(Origin origin) {
        if (ORIGINS.containsKey(origin.getIdentifier())) throw new IllegalArgumentException("Duplicate origin id tried to register: '" + origin.getIdentifier() + "'");
        ORIGINS.put(origin.getIdentifier(), origin);
        return origin;
    }

    public static boolean contains(class_2960 id) {
        return ORIGINS.containsKey(id);
    }

    public static Origin get(class_2960 id) {
        Origin origin = ORIGINS.get(id);
        if (origin == null) throw new IllegalArgumentException("Could not get origin from id '" + id + "', as it was not registered!");
        return origin;
    }
}
