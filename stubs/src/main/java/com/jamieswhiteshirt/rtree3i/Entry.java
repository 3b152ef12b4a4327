// Stand-in for rtree3i's Entry: one key/value pair of an R-tree map.
package com.jamieswhiteshirt.rtree3i;

import java.util.Objects;

public final class Entry<K, V> {
    private final K key;
    private final V value;

    private Entry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public static <K, V> Entry<K, V> of(K key, V value) {
        return new Entry<>(key, value);
    }

    public K getKey() { return key; }

    public V getValue() { return value; }

    @Override
    public boolean equals(Object o) {
        return o instanceof Entry<?, ?> e && Objects.equals(key, e.key) && Objects.equals(value, e.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, value);
    }
}
