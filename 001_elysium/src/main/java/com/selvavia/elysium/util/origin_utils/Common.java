/*
 * Null-tolerant helpers shared by the origin interfaces. They map a missing string to "None", and
 * they look up an entity's origin id in a layer, or a power it holds, returning null instead of
 * throwing.
 */
package com.selvavia.elysium.util.origin_utils;

import io.github.apace100.apoli.component.PowerHolderComponent;
import io.github.apace100.apoli.power.Power;
import io.github.apace100.apoli.power.PowerType;
import io.github.apace100.origins.origin.OriginLayers;
import io.github.apace100.origins.registry.ModComponents;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Common {

    public static @NotNull String getOrNone(@Nullable String string) {
        return string == null ? "None" : string;
    }

    @Nullable
    public static String getLayerIdOrNull(@Nullable class_1309 entity, @Nullable class_2960 layerID) {
        // Null inputs, and any exception raised along the lookup chain, give null, so callers only
        // have to test for null.
        try {
            return (entity != null && layerID != null) ? ModComponents.ORIGIN
                    .get(entity).getOrigin(OriginLayers.getLayer(layerID)).getIdentifier().toString() : null;
        } catch (Exception ignored) {
            return null;
        }
    }

    public static <T extends Power> @Nullable T getPowerOrNull(@Nullable class_1309 entity, @Nullable PowerType<T> powerType) {
        try {
            if (entity == null || powerType == null)
                return null;
            PowerHolderComponent component = PowerHolderComponent.KEY.get(entity);
            // hasPower is checked first so that an absent power yields null rather than a lookup.
            // Any exception also gives null.
            return component.hasPower(powerType) ? component.getPower(powerType) : null;
        } catch (Exception ignored) {
            return null;
        }
    }
}
