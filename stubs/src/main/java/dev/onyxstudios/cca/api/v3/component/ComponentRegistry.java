// Stand-in for Cardinal Components' ComponentRegistry: component keys by id.
package dev.onyxstudios.cca.api.v3.component;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.class_2960;

public final class ComponentRegistry {
    private static final Map<class_2960, ComponentKey<?>> KEYS = new ConcurrentHashMap<>();

    /** The key registered under the id, created on first call; the same id with another class fails. */
    @SuppressWarnings("unchecked")
    public static synchronized <C extends Component> ComponentKey<C> getOrCreate(class_2960 componentId, Class<C> componentClass) {
        ComponentKey<?> key = KEYS.computeIfAbsent(componentId, id -> new ComponentKey<>(id, componentClass));
        if (key.getComponentClass() != componentClass) throw new IllegalStateException("Registered component " + componentId + " twice with different classes: " + key.getComponentClass() + " and " + componentClass);
        return (ComponentKey<C>) key;
    }

    public static ComponentKey<?> get(class_2960 id) {
        return KEYS.get(id);
    }
}
