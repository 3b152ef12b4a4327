// Stand-in for Minecraft's StateManager (class_2689): the properties of a block and its states, made on demand.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public class class_2689<O, S extends class_2688<O, S>> {
    private final O owner;
    private final List<class_2769<?>> properties;
    private final BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory;
    private final Map<Map<class_2769<?>, Comparable<?>>, S> states = new HashMap<>();
    private final S defaultState;

    private class_2689(O owner, List<class_2769<?>> properties, BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
        this.owner = owner;
        this.properties = properties;
        this.factory = factory;
        Map<class_2769<?>, Comparable<?>> first = new LinkedHashMap<>();
        for (class_2769<?> p : properties) first.put(p, p.method_11898().iterator().next());
        this.defaultState = get(first);
    }

    S get(Map<class_2769<?>, Comparable<?>> entries) {
        // States are made on first request, unlike the game, which builds every combination when
        // the manager is made.
        return states.computeIfAbsent(entries, e -> {
            S state = factory.apply(owner, Map.copyOf(e));
            state.manager = this;
            return state;
        });
    }

    public S method_11664() {
        return defaultState;
    }

    public O method_11660() {
        return owner;
    }

    public java.util.Collection<class_2769<?>> method_11659() {
        return properties;
    }

    public static class class_2690<O, S extends class_2688<O, S>> {
        private final O owner;
        private final List<class_2769<?>> properties = new java.util.ArrayList<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            // Takes repeated or malformed properties without checks, unlike the game, which throws
            // on a duplicate name or an invalid property.
            this.properties.addAll(List.of(properties));
            return this;
        }

        public class_2689<O, S> build(BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
            return new class_2689<>(owner, List.copyOf(properties), factory);
        }
    }
}
