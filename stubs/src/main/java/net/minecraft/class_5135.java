// Stand-in for Minecraft's DefaultAttributeRegistry (class_5135): the default attributes of each living entity type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5135 {
    /** Stand-in only: where Fabric's default attribute registry puts the types it is given. */
    public static final Map<class_1299<? extends class_1309>, class_5132> DEFAULT_ATTRIBUTE_REGISTRY = new HashMap<>();

    public static class_5132 method_26873(class_1299<? extends class_1309> type) {
        class_5132 defaults = DEFAULT_ATTRIBUTE_REGISTRY.get(type);
        if (defaults != null) return defaults;
        if (type == class_1299.field_6097) return class_1657.method_26956().method_26866();
        if (type == class_1299.field_6051) return class_1642.method_26940().method_26866();
        return class_1309.method_26827().method_26866();
    }
}
