// Stand-in for Minecraft's Property (class_2769): a named block-state property with its values.
package net.minecraft;

import java.util.Collection;
import java.util.Optional;

public abstract class class_2769<T extends Comparable<T>> {
    private final Class<T> type;
    private final String name;

    protected class_2769(String name, Class<T> type) {
        this.type = type;
        this.name = name;
    }

    public String method_11899() {
        return name;
    }

    public Class<T> method_11902() {
        return type;
    }

    public abstract Collection<T> method_11898();

    public abstract Optional<T> method_11900(String name);

    /** Equal by type and name, as in the game, so a property made again finds its value in a state. */
    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof class_2769<?> other && type.equals(other.type) && name.equals(other.name);
    }

    @Override
    public int hashCode() {
        return 31 * type.hashCode() + name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
