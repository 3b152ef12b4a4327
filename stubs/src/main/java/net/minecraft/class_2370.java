// Stand-in for Minecraft's SimpleRegistry (class_2370): entries kept in insertion order by id.
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class class_2370<T> extends class_2385<T> {
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> idOf = new LinkedHashMap<>();

    public class_2370(String name) {
        super(name);
    }

    @Override
    public <V extends T> V method_10272(class_5321<T> key, V entry) {
        class_2960 id = key.method_29177();
        // Only a duplicate id throws. Adding the same entry under a second id just points
        // method_10221 at the new id, whereas the game's registry refuses a duplicate value.
        if (byId.containsKey(id)) throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + this.key.method_29177());
        byId.put(id, entry);
        idOf.put(entry, id);
        return entry;
    }

    @Override
    public class_2960 method_10221(T entry) {
        return idOf.get(entry);
    }

    @Override
    public T method_10223(class_2960 id) {
        return id == null ? null : byId.get(id);
    }

    @Override
    public Optional<class_5321<T>> method_29113(T entry) {
        class_2960 id = idOf.get(entry);
        return id == null ? Optional.empty() : Optional.of(class_5321.method_29179(key, id));
    }

    @Override
    public boolean method_10250(class_2960 id) {
        return byId.containsKey(id);
    }

    @Override
    public Set<class_2960> method_10235() {
        return byId.keySet();
    }

    @Override
    public Iterator<T> iterator() {
        return byId.values().iterator();
    }
}
