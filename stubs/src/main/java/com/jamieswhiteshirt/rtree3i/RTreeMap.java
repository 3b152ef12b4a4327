// Stand-in for rtree3i's RTreeMap: a persistent map of keys to values, queried by the keys' boxes.
// Backed by a plain list; put and remove return a new map and leave this one unchanged.
package com.jamieswhiteshirt.rtree3i;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;

public final class RTreeMap<K, V> {
    private final Function<? super K, Box> keyToBox;
    private final List<Entry<K, V>> entries;

    private RTreeMap(Function<? super K, Box> keyToBox, List<Entry<K, V>> entries) {
        this.keyToBox = keyToBox;
        this.entries = entries;
    }

    public static <K, V> RTreeMap<K, V> create(Function<? super K, Box> keyToBox) {
        return new RTreeMap<>(keyToBox, List.of());
    }

    public RTreeMap<K, V> put(K key, V value) {
        List<Entry<K, V>> copy = new ArrayList<>(entries);
        copy.removeIf(e -> Objects.equals(e.getKey(), key));
        copy.add(Entry.of(key, value));
        return new RTreeMap<>(keyToBox, List.copyOf(copy));
    }

    public RTreeMap<K, V> remove(K key) {
        List<Entry<K, V>> copy = new ArrayList<>(entries);
        copy.removeIf(e -> Objects.equals(e.getKey(), key));
        return new RTreeMap<>(keyToBox, List.copyOf(copy));
    }

    public Selection<Entry<K, V>> entries() {
        return Selection.of(entries);
    }

    /** Entries whose key box passes the test. */
    public Selection<Entry<K, V>> entries(Predicate<Box> boxPredicate) {
        return Selection.of(entries).filter(e -> boxPredicate.test(keyToBox.apply(e.getKey())));
    }
}
