// Stand-in for Minecraft's RegistryEntry (class_6880): a registry value with its key and tags.
package net.minecraft;

public interface class_6880<T> {
    java.util.stream.Stream<class_6862<T>> method_40228();

    T comp_349();

    class class_6883<T> implements class_6880<T> {
        private final java.util.Set<class_6862<T>> field_36451 = new java.util.HashSet<>();
        private T field_36453;

        public class_6883() {
        }

        public class_6883(T value) {
            this.field_36453 = value;
        }

        @Override
        public T comp_349() {
            return field_36453;
        }

        @Override
        public java.util.stream.Stream<class_6862<T>> method_40228() {
            // Always empty here, as no tags are ever added; game entries stream their bound tags.
            return field_36451.stream();
        }
    }
}
