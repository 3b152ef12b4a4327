// Stand-in for Minecraft's GameRules (class_1928).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public class class_1928 {
    private static final Map<class_1928.class_4313<?>, class_1928.class_4314<?>> RULE_TYPES = new LinkedHashMap<>();
    /** How many blocks of each chunk section get a random tick each tick. */
    public static final class_1928.class_4313<class_1928.class_4312> field_19399 = method_8359("randomTickSpeed", class_1928.class_5198.field_24098, class_1928.class_4312.method_20768(3));

    public class_1928() {
    }

    public static <T extends class_1928.class_4315<T>> class_1928.class_4313<T> method_8359(String name, class_1928.class_5198 category, class_1928.class_4314<T> type) {
        class_1928.class_4313<T> key = new class_1928.class_4313<>(name, category);
        if (RULE_TYPES.putIfAbsent(key, type) != null) throw new IllegalStateException("Duplicate game rule registration for " + name);
        return key;
    }

    public static class class_4310 extends class_1928.class_4315<class_1928.class_4310> {
        private boolean value;

        public class_4310() {
        }

        public class_4310(class_1928.class_4314<class_1928.class_4310> type, boolean initialValue) {
            super(type);
            this.value = initialValue;
        }

        public static class_1928.class_4314<class_1928.class_4310> method_20759(boolean initialValue) {
            return new class_1928.class_4314<>(type -> new class_1928.class_4310(type, initialValue));
        }

        public boolean method_20753() {
            return value;
        }
    }

    public static class class_4312 extends class_1928.class_4315<class_1928.class_4312> {
        private int field_19412;

        public class_4312(class_1928.class_4314<class_1928.class_4312> type, int initialValue) {
            super(type);
            this.field_19412 = initialValue;
        }

        public static class_1928.class_4314<class_1928.class_4312> method_20768(int initialValue) {
            return new class_1928.class_4314<>(type -> new class_1928.class_4312(type, initialValue));
        }

        public int method_20763() {
            return field_19412;
        }

        /**
         * Only stores the value; the game's setter also runs the rule's change callback with the
         * server, which is ignored here.
         */
        public void method_35236(int value, net.minecraft.server.MinecraftServer server) {
            this.field_19412 = value;
        }
    }

    public static final class class_4313<T extends class_1928.class_4315<T>> {
        private String name;
        private class_1928.class_5198 category;

        public class_4313() {
        }

        public class_4313(String name, class_1928.class_5198 category) {
            this.name = name;
            this.category = category;
        }

        public String method_20771() {
            return name;
        }

        public class_1928.class_5198 method_27335() {
            return category;
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof class_1928.class_4313<?> key && Objects.equals(name, key.name);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(name);
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /** A rule kind; the game's also carries the command argument, change callback and visitor, not kept here. */
    public static class class_4314<T extends class_1928.class_4315<T>> {
        private final Function<class_1928.class_4314<T>, T> ruleFactory;

        public class_4314(Function<class_1928.class_4314<T>, T> ruleFactory) {
            this.ruleFactory = ruleFactory;
        }

        public T method_20773() {
            return ruleFactory.apply(this);
        }
    }

    public static abstract class class_4315<T extends class_1928.class_4315<T>> {
        protected class_1928.class_4314<T> field_19417;

        public class_4315() {
        }

        protected class_4315(class_1928.class_4314<T> type) {
            this.field_19417 = type;
        }
    }

    public enum class_5198 {
        field_24098;
    }

    private final Map<class_1928.class_4313<?>, class_1928.class_4315<?>> rules = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends class_1928.class_4315<T>> T method_20746(class_1928.class_4313<T> key) {
        // Each rule is made on its first read here, while the game builds all of them when
        // GameRules is constructed; a key that was never registered throws NullPointerException
        // here instead of giving null.
        return (T) rules.computeIfAbsent(key, k -> RULE_TYPES.get(k).method_20773());
    }

    public boolean method_8355(class_1928.class_4313<class_1928.class_4310> key) {
        return method_20746(key).method_20753();
    }

    public int method_8356(class_1928.class_4313<class_1928.class_4312> key) {
        return method_20746(key).method_20763();
    }
}
