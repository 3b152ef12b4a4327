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

    public boolean method_20210(class_6862<class_1299<?>> tag) {
        return class_2378.field_11145.isIn(tag, this);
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

    /** The entity that the NBT's "id" names, read from the NBT and passed through the processor; null for an unknown id. */
    public static class_1297 method_17842(class_2487 nbt, class_1937 world, java.util.function.Function<class_1297, class_1297> entityProcessor) {
        class_2960 id = class_2960.method_12829(nbt.method_10558("id"));
        if (id == null || !class_2378.field_11145.method_10250(id)) return null;
        class_1297 entity = class_2378.field_11145.method_10223(id).method_5883(world);
        if (entity == null) return null;
        entity.method_5651(nbt);
        // The game then also reads the "Passengers" list and mounts those entities on this one;
        // this stub loads no passengers.
        return entityProcessor.apply(entity);
    }

    public T method_5883(class_1937 world) {
        return factory == null ? null : factory.method_18384(this, world);
    }

    // Stand-in for EntityType.Builder.
    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 spawnGroup;
        private class_4048 dimensions = class_4048.method_18385(0.6f, 1.8f);
        private boolean fireImmune;

        private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
            this.factory = factory;
            this.spawnGroup = spawnGroup;
        }

        public static <T extends class_1297> class_1299.class_1300<T> method_5903(class_1299.class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory, spawnGroup);
        }

        public class_1299.class_1300<T> method_17687(float width, float height) {
            this.dimensions = class_4048.method_18385(width, height);
            return this;
        }

        public class_1299.class_1300<T> method_19947() {
            this.fireImmune = true;
            return this;
        }

        public class_1299.class_1300<T> method_27299(int maxTrackingRange) {
            // The range is ignored here, while the game stores it for entity tracking.
            return this;
        }

        public class_1299<T> method_5905(String id) {
            return new class_1299<>(factory, spawnGroup, fireImmune, dimensions);
        }
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T method_18384(class_1299<T> type, class_1937 world);
    }

    public String method_35050() {
        return null;
    }

    /**
     * Donkey and mule get no factory here, so creating either gives null, unlike the game.
     */
    public static final class_1299<class_1492> field_6067 = register("donkey", null, class_1311.field_6294, 1.3964844f, 1.5f);

    public static final class_1299<class_1492> field_6057 = register("mule", null, class_1311.field_6294, 1.3964844f, 1.6f);

    public static final class_1299<class_1538> field_6112 = register("lightning_bolt", class_1538::new, class_1311.field_17715, 0.0f, 0.0f);
    public static final class_1299<class_1498> field_6139 = register("horse", class_1498::new, class_1311.field_6294, 1.3964844f, 1.6f);

    /** A new entity of this type at the block's centre, added to the world. */
    public T method_5899(class_3218 world, class_2487 itemNbt, class_2561 name, class_1657 player, class_2338 pos, class_3730 spawnReason, boolean alignPosition, boolean invertY) {
        T entity = method_5883(world);
        if (entity == null) return null;
        // The game also applies the item NBT and custom name, shifts y for alignPosition and
        // invertY, and initializes mobs; this stub ignores those arguments.
        entity.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        world.method_8649(entity);
        return entity;
    }
}
