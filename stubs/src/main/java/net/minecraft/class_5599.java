// Stand-in for Minecraft's EntityModelLoader (class_5599): bakes the model part of a registered model layer.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

public class class_5599 {
    private final Map<class_5601, class_5607> field_27542 = new HashMap<>();

    /** Reads the model layers; the game's own layers are not modelled by the stand-ins and bake to an empty part. */
    public void method_14491(class_3300 manager) {
        field_27542.clear();
        EntityModelLayerRegistry.providers().forEach((layer, provider) -> field_27542.put(layer, provider.createModelData()));
    }

    public class_630 method_32072(class_5601 layer) {
        class_5607 data = field_27542.get(layer);
        if (data != null) return data.method_32109();
        if (layer.method_35743().method_12836().equals("minecraft")) return new class_630();
        throw new IllegalArgumentException("No model for layer " + layer);
    }
}
