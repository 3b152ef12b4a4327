// Stand-in for Origins' OriginLayers: the loaded layers by id (the real ones come from data packs; here code adds them).
package io.github.apace100.origins.origin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.class_2960;

public final class OriginLayers {
    private static final Map<class_2960, OriginLayer> LAYERS = new LinkedHashMap<>();

    private OriginLayers() {
    }

    public static OriginLayer getLayer(class_2960 id) {
        OriginLayer layer = LAYERS.get(id);
        if (layer == null) throw new IllegalArgumentException("Could not get layer from id '" + id + "', as it does not exist!");
        return layer;
    }

    public static boolean contains(class_2960 id) {
        return LAYERS.containsKey(id);
    }

    public static List<OriginLayer> getLayers() {
        return new ArrayList<>(LAYERS.values());
    }

    public static void add(OriginLayer layer) {
        LAYERS.put(layer.getIdentifier(), layer);
    }

    public static void clear() {
        LAYERS.clear();
    }
}
