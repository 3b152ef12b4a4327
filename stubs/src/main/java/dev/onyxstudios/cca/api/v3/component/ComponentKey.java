// Stand-in for Cardinal Components' ComponentKey: finds the component of its kind attached to a provider, created on first use by the registered factory.
package dev.onyxstudios.cca.api.v3.component;

import dev.onyxstudios.cca.internal.ComponentsInternals;
import java.util.Collections;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.WeakHashMap;
import net.minecraft.class_2960;

public class ComponentKey<C extends Component> {
    public final class_2960 id;
    private final Class<C> componentClass;
    /** The components attached so far, by provider (dropped with it). */
    private final Map<Object, C> attached = Collections.synchronizedMap(new WeakHashMap<>());

    ComponentKey(class_2960 id, Class<C> componentClass) {
        this.id = id;
        this.componentClass = componentClass;
    }

    public class_2960 getId() {
        return id;
    }

    public Class<C> getComponentClass() {
        return componentClass;
    }

    /** Null when no factory attaches this component to the provider. */
    public C getNullable(Object provider) {
        if (provider == null) return null;
        synchronized (attached) {
            C component = attached.get(provider);
            if (component == null) {
                component = ComponentsInternals.create(this, provider);
                if (component != null) attached.put(provider, component);
            }
            return component;
        }
    }

    public C get(Object provider) {
        C component = getNullable(provider);
        if (component == null) throw new NoSuchElementException(provider + " does not provide " + id);
        return component;
    }

    public Optional<C> maybeGet(Object provider) {
        return Optional.ofNullable(getNullable(provider));
    }

    public boolean isProvidedBy(Object provider) {
        return getNullable(provider) != null;
    }

    /** Sends the provider's component to the players it syncs with (see ComponentsInternals.sync). */
    public void sync(Object provider) {
        ComponentsInternals.sync(this, provider, get(provider));
    }

    @Override
    public String toString() {
        return "ComponentKey[" + id + "]";
    }
}
