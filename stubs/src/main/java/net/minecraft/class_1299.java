// Stand-in for Minecraft's EntityType (class_1299): an entity kind, registered in Registry.ENTITY_TYPE.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = register("player", null, class_1311.field_17715, 0.6f, 1.8f);
    public static final class_1299<class_1642> field_6051 = register("zombie", class_1642::new, class_1311.field_6302, 0.6f, 1.95f);
    public static final class_1299<class_1542> field_6052 = register("item", class_1542::new, class_1311.field_17715, 0.25f, 0.25f);
    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    private final boolean fireImmune;
    private final class_4048 dimensions;

    public class_1299(class_4049<T> factory, class_1311 spawnGroup, boolean fireImmune, class_4048 dimensions) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.fireImmune = fireImmune;
        this.dimensions = dimensions;
    }

    protected class_1299() {
        this(null, class_1311.field_17715, false, null);
    }

    private static <T extends class_1297> class_1299<T> register(String id, class_4049<T> factory, class_1311 group, float width, float height) {
        return class_2378.method_10226(class_2378.field_11145, id, new class_1299<>(factory, group, false, class_4048.method_18385(width, height)));
    }

    public class_1311 method_5891() {
        return spawnGroup;
    }

    public boolean method_19946() {
        return fireImmune;
    }

    public class_4048 method_18386() {
        return dimensions;
    }

    @Override
    public String toString() {
        return "entity." + class_2378.field_11145.method_10221(this);
    }

    public static class_1297 method_17842(class_2487 p0, class_1937 p1, java.util.function.Function p2) {
        return null;
    }

    public T method_5883(class_1937 world) {
        return factory == null ? null : factory.method_18384(this, world);
    }

    public static class class_1300<T extends class_1297> {
        public class_1300() {
        }

        public class_1299.class_1300 method_17687(float p0, float p1) {
            return null;
        }

        public class_1299.class_1300 method_27299(int p0) {
            return null;
        }

        public static class_1299.class_1300 method_5903(class_1299.class_4049 p0, class_1311 p1) {
            return null;
        }

        public class_1299 method_5905(java.lang.String p0) {
            return null;
        }
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T method_18384(class_1299<T> type, class_1937 world);
    }
}
