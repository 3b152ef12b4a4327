// Stand-in for Minecraft's AttributeContainer (class_5131): an entity's attribute instances, made on first use.
package net.minecraft;

import com.google.common.collect.Multimap;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_5131 {
    private final Map<class_1320, class_1324> instances = new HashMap<>();
    private final class_5132 defaults;

    public class_5131(class_5132 defaults) {
        this.defaults = defaults;
    }

    /**
     * Makes an instance for any attribute, while the game gives null when the defaults lack that
     * attribute.
     */
    public class_1324 method_26842(class_1320 attribute) {
        return instances.computeIfAbsent(attribute, a -> {
            class_1324 instance = new class_1324(a);
            if (defaults != null && defaults.method_27310(a)) instance.method_6192(defaults.method_26864(a));
            return instance;
        });
    }

    /**
     * Only instances already made count here, while the game also counts attributes found in the
     * defaults.
     */
    public boolean method_27306(class_1320 attribute) {
        return instances.containsKey(attribute);
    }

    public double method_26852(class_1320 attribute) {
        return method_26842(attribute).method_6194();
    }

    public double method_26856(class_1320 attribute) {
        return method_26842(attribute).method_6201();
    }

    public boolean method_27305(class_1320 attribute, UUID uuid) {
        return method_26842(attribute).method_6199(uuid) != null;
    }

    public double method_27307(class_1320 attribute, UUID uuid) {
        class_1322 m = method_26842(attribute).method_6199(uuid);
        return m == null ? 0 : m.method_6186();
    }

    public void method_26854(Multimap<class_1320, class_1322> modifiers) {
        modifiers.forEach((attribute, modifier) -> {
            class_1324 instance = method_26842(attribute);
            instance.method_6202(modifier);
            instance.method_26835(modifier);
        });
    }

    public void method_26847(Multimap<class_1320, class_1322> modifiers) {
        modifiers.forEach((attribute, modifier) -> method_26842(attribute).method_6202(modifier));
    }
}
