// Stand-in for Minecraft's State (class_2688): an owner with one value per property.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_2688<O, S> {
    protected final O field_24739;
    private final Map<class_2769<?>, Comparable<?>> entries;
    class_2689<O, ?> manager;

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> entries) {
        this.field_24739 = owner;
        this.entries = entries;
    }

    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = entries.get(property);
        if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + field_24739);
        return property.method_11902().cast(value);
    }

    public <T extends Comparable<T>> boolean method_28498(class_2769<T> property) {
        return entries.containsKey(property);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        if (!entries.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + field_24739);
        if (!property.method_11898().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + field_24739 + ", it is not an allowed value");
        Map<class_2769<?>, Comparable<?>> next = new LinkedHashMap<>(entries);
        next.put(property, value);
        return (S) manager.get(next);
    }

    public Map<class_2769<?>, Comparable<?>> method_11656() {
        return entries;
    }

    @Override
    public String toString() {
        // Prints the map in braces with comma-space separators, where the game prints the entries
        // in square brackets with bare commas.
        return field_24739 + (entries.isEmpty() ? "" : entries.toString());
    }

    /** The next of the property's values, wrapping round. */
    public <T extends Comparable<T>> S method_28493(class_2769<T> property) {
        java.util.List<T> values = new java.util.ArrayList<>(property.method_11898());
        T next = values.get((values.indexOf(method_11654(property)) + 1) % values.size());
        return method_11657(property, next);
    }
}
