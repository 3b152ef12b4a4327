// Stand-in for Origins' PlayerOriginComponent: keeps the origin per layer; setting an origin swaps the powers it grants.
package io.github.apace100.origins.component;

import io.github.apace100.apoli.component.PowerHolderComponent;
import io.github.apace100.apoli.power.PowerType;
import io.github.apace100.origins.origin.Origin;
import io.github.apace100.origins.origin.OriginLayer;
import io.github.apace100.origins.origin.OriginLayers;
import io.github.apace100.origins.origin.OriginRegistry;
import io.github.apace100.origins.registry.ModComponents;
import java.util.HashMap;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2960;

public class PlayerOriginComponent implements OriginComponent {
    private final class_1657 player;
    private final HashMap<OriginLayer, Origin> origins = new HashMap<>();

    public PlayerOriginComponent(class_1657 player) {
        this.player = player;
    }

    @Override
    public boolean hasOrigin(OriginLayer layer) {
        Origin origin = origins.get(layer);
        return origin != null && !origin.equals(Origin.EMPTY);
    }

    @Override
    public boolean hasAllOrigins() {
        // Every loaded layer must hold a non-empty origin here; Origins also counts a layer as
        // done when it is disabled or offers the player no origins.
        return OriginLayers.getLayers().stream().allMatch(this::hasOrigin);
    }

    @Override
    public HashMap<OriginLayer, Origin> getOrigins() {
        return origins;
    }

    /** Null when nothing was ever set on the layer. */
    @Override
    public Origin getOrigin(OriginLayer layer) {
        return origins.get(layer);
    }

    /** Powers granted by the old origin (source: its id) are revoked, the new origin's are granted. */
    @Override
    public void setOrigin(OriginLayer layer, Origin origin) {
        // Setting the origin the layer already has still revokes and re-grants its powers; Origins
        // returns early when the origin is unchanged.
        Origin old = origins.put(layer, origin);
        PowerHolderComponent powers = PowerHolderComponent.KEY.getNullable(player);
        if (powers == null) return;
        if (old != null) for (PowerType<?> type : old.getPowerTypes()) powers.removePower(type, old.getIdentifier());
        for (PowerType<?> type : origin.getPowerTypes()) powers.addPower(type, origin.getIdentifier());
    }

    @Override
    public void sync() {
        ModComponents.ORIGIN.sync(player);
    }

    /** Layers or origins no longer loaded are skipped. */
    @Override
    public void readFromNbt(class_2487 tag) {
        origins.clear();
        class_2499 list = tag.method_10554("OriginLayers", 10);
        for (int i = 0; i < list.size(); i++) {
            class_2487 entry = list.method_10602(i);
            class_2960 layer = new class_2960(entry.method_10558("Layer"));
            class_2960 origin = new class_2960(entry.method_10558("Origin"));
            if (OriginLayers.contains(layer) && OriginRegistry.contains(origin)) origins.put(OriginLayers.getLayer(layer), OriginRegistry.get(origin));
        }
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        class_2499 list = new class_2499();
        origins.forEach((layer, origin) -> {
            class_2487 entry = new class_2487();
            entry.method_10582("Layer", layer.getIdentifier().toString());
            entry.method_10582("Origin", origin.getIdentifier().toString());
            list.add(entry);
        });
        tag.method_10566("OriginLayers", list);
    }
}
