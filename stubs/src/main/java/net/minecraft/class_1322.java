// Stand-in for Minecraft's EntityAttributeModifier (class_1322).
package net.minecraft;

import java.util.UUID;

public class class_1322 {
    private final UUID uuid;
    private final String name;
    private final double value;
    private final class_1323 operation;

    public class_1322(String name, double value, class_1323 operation) {
        this(UUID.randomUUID(), name, value, operation);
    }

    public class_1322(UUID uuid, String name, double value, class_1323 operation) {
        this.uuid = uuid;
        this.name = name;
        this.value = value;
        this.operation = operation;
    }

    public UUID method_6189() {
        return uuid;
    }

    public String method_6185() {
        return name;
    }

    public class_1322.class_1323 method_6182() {
        return operation;
    }

    public double method_6186() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_1322 m && m.uuid.equals(uuid);
    }

    @Override
    public int hashCode() {
        return uuid.hashCode();
    }

    @Override
    public String toString() {
        return "AttributeModifier{amount=" + value + ", operation=" + operation + ", name='" + name + "', id=" + uuid + "}";
    }

    // Stand-in for EntityAttributeModifier.Operation.
    public enum class_1323 {
        field_6328, field_6330, field_6331;

        public static class_1322.class_1323 method_6190(int id) {
            // An id outside 0 to 2 throws ArrayIndexOutOfBoundsException here, where Minecraft
            // throws IllegalArgumentException.
            return values()[id];
        }

        /** The game's names for the operations. */
        @Override
        public String toString() {
            return new String[]{"ADDITION", "MULTIPLY_BASE", "MULTIPLY_TOTAL"}[ordinal()];
        }
    }
}
