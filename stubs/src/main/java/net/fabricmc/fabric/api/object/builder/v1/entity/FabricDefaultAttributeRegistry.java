// Stand-in for Fabric API's FabricDefaultAttributeRegistry: the default attributes of living entity types.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_5132;

public final class FabricDefaultAttributeRegistry {
    private static final Map<class_1299<?>, class_5132.class_5133> ATTRIBUTES = new ConcurrentHashMap<>();

    /** A later registration for the same type replaces the earlier one. */
    public static void register(class_1299<? extends class_1309> type, class_5132.class_5133 builder) {
        ATTRIBUTES.put(type, builder);
        net.minecraft.class_5135.DEFAULT_ATTRIBUTE_REGISTRY.put(type, builder.method_26866());
    }
}
