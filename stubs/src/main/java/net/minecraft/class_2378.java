// Stand-in for Minecraft's Registry (class_2378): the game's registries, storing entries by id.
package net.minecraft;

import java.util.Optional;
import java.util.Set;

public abstract class class_2378<T> implements class_2359<T> {
    public static final class_5321<class_2378<class_1937>> field_25298 = class_5321.method_29180(new class_2960("dimension"));
    public static final class_2348<class_1792> field_11142 = new class_2348<>("item", "air");
    public static final class_2348<class_1299<?>> field_11145 = new class_2348<>("entity_type", "pig");
    public static final class_2348<class_2248> field_11146 = new class_2348<>("block", "air");
    public static final class_2348<class_3611> field_11154 = new class_2348<>("fluid", "empty");
    public static final class_2378<class_1291> field_11159 = new class_2370<>("mob_effect");
    public static final class_2378<class_3414> field_11156 = new class_2370<>("sound_event");
    public static final class_2378<class_1320> field_23781 = new class_2370<>("attribute");
    public static final class_2378<class_2396<?>> field_11141 = new class_2370<>("particle_type");
    public static final class_2378<class_3917<?>> field_17429 = new class_2370<>("menu");
    public static final class_2348<class_1842> field_11143 = new class_2348<>("potion", "empty");
    public static final class_2378<class_2960> field_11158 = new class_2370<>("custom_stat");
    public static final class_2378<class_3448<?>> field_11152 = new class_2370<>("stat_type");
    public static final class_2378<class_1887> field_11160 = new class_2370<>("enchantment");
    public static final class_2378<class_3956<?>> field_17597 = new class_2370<>("recipe_type");
    public static final class_2378<class_1865<?>> field_17598 = new class_2370<>("recipe_serializer");
    public static final class_2348<class_5712> field_28264 = new class_2348<>("game_event", "step");
    public static final class_5321<class_2378<class_2248>> field_25105 = class_5321.method_29180(new class_2960("block"));
    public static final class_5321<class_2378<class_1299<?>>> field_25107 = class_5321.method_29180(new class_2960("entity_type"));
    public static final class_5321<class_2378<class_1792>> field_25108 = class_5321.method_29180(new class_2960("item"));
    public static final class_5321<class_2378<class_3611>> field_25103 = class_5321.method_29180(new class_2960("fluid"));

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

    public java.util.stream.Stream<T> method_10220() {
        return java.util.stream.StreamSupport.stream(spliterator(), false);
    }

    /** Stand-in only: each tag's entry ids, as the data packs' tag files give them (class_3505 fills them). */
    private final java.util.Map<class_2960, Set<class_2960>> tags = new java.util.HashMap<>();

    public void method_40278() {
        tags.clear();
    }

    public boolean method_40252(class_6862<T> tag) {
        // Only the tag's id is looked up here, not its registry, so a tag key of another registry
        // whose id is bound in this one also counts; the game's registry keys its tags by registry
        // and id together.
        return tags.containsKey(tag.comp_327());
    }

    /** Stand-in only: binds a tag to its entry ids. */
    public void bindTag(class_2960 tag, Set<class_2960> ids) {
        tags.put(tag, Set.copyOf(ids));
    }

    /** Stand-in only: whether the entry is in the tag, as its registry entry answers in the game. */
    public boolean isIn(class_6862<?> tag, T entry) {
        // As in the tag check above, the tag key's registry is not compared, and an unbound tag or
        // a null entry gives false.
        Set<class_2960> ids = tags.get(tag.comp_327());
        return ids != null && entry != null && ids.contains(method_10221(entry));
    }

    /** Stand-in only: the tags the entry is in. */
    public java.util.stream.Stream<class_6862<T>> tagsOf(T entry) {
        class_2960 id = method_10221(entry);
        return tags.entrySet().stream().filter(e -> e.getValue().contains(id)).map(e -> class_6862.method_40092(key, e.getKey()));
    }
}
