// Stand-in for Minecraft's Registry (class_2378): the game's registries, storing entries by id.
package net.minecraft;

import java.util.Optional;
import java.util.Set;

public abstract class class_2378<T> implements Iterable<T> {
    public static final class_5321<class_2378<class_1937>> field_25298 = class_5321.method_29180(new class_2960("dimension"));
    public static final class_2348<class_1792> field_11142 = new class_2348<>("item", "air");
    public static final class_2348<class_1299<?>> field_11145 = new class_2348<>("entity_type", "pig");

    protected final class_5321<? extends class_2378<T>> key;

    protected class_2378(String name) {
        this.key = class_5321.method_29180(new class_2960(name));
    }

    public class_5321<? extends class_2378<T>> method_30517() {
        return key;
    }

    public abstract class_2960 method_10221(T entry);

    public abstract T method_10223(class_2960 id);

    public abstract Optional<class_5321<T>> method_29113(T entry);

    public abstract boolean method_10250(class_2960 id);

    public abstract Set<class_2960> method_10235();

    public Optional<T> method_17966(class_2960 id) {
        return Optional.ofNullable(method_10223(id));
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        ((class_2385<V>) registry).method_10272(class_5321.method_29179(registry.key, id), entry);
        return entry;
    }

    public static <T> T method_10226(class_2378<? super T> registry, String id, T entry) {
        return method_10230(registry, new class_2960(id), entry);
    }
}
