// Stand-in for Minecraft's InputUtil (class_3675): keys by type and code.
package net.minecraft;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class class_3675 {
    public static final class_306 field_16237 = class_307.field_1668.method_1447(-1);

    public static class_306 method_15985(int keyCode, int scanCode) {
        return keyCode == -1 ? class_307.field_1671.method_1447(scanCode) : class_307.field_1668.method_1447(keyCode);
    }

    // Stand-in for InputUtil.Key.
    public static final class class_306 {
        private final class_307 field_1666;
        private final int field_1665;

        /**
         * Holds just type and code; Minecraft's key also has a translation key and display text.
         */
        class_306(class_307 type, int code) {
            this.field_1666 = type;
            this.field_1665 = code;
        }

        public int method_1444() {
            return field_1665;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof class_306 other && field_1666 == other.field_1666 && field_1665 == other.field_1665;
        }

        @Override
        public int hashCode() {
            return Objects.hash(field_1666, field_1665);
        }
    }

    // Stand-in for InputUtil.Type.
    public enum class_307 {
        field_1668,
        field_1671,
        field_1672;

        private final Map<Integer, class_306> field_1674 = new ConcurrentHashMap<>();

        public class_306 method_1447(int code) {
            return field_1674.computeIfAbsent(code, c -> new class_306(this, c));
        }
    }
}
