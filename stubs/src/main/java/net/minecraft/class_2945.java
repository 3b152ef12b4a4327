// Stand-in for Minecraft's DataTracker (class_2945): an entity's tracked values by key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private final Map<class_2940<?>, Object> entries = new HashMap<>();

    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) {
        return new class_2940<>();
    }

    public <T> void method_12784(class_2940<T> key, T value) {
        entries.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        return (T) entries.get(key);
    }

    /**
     * Only stores the value, unlike the game, which also marks a changed entry dirty and tells the
     * entity.
     */
    public <T> void method_12778(class_2940<T> key, T value) {
        entries.put(key, value);
    }
}
