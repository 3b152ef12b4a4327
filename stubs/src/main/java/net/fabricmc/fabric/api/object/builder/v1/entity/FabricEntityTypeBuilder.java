// Stand-in for Fabric API's FabricEntityTypeBuilder: builds an entity type from its spawn group, factory, size and fire immunity.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1937;
import net.minecraft.class_4048;

public class FabricEntityTypeBuilder<T extends class_1297> {
    private final class_1311 spawnGroup;
    private final class_1299.class_4049<T> factory;
    private boolean fireImmune;
    /**
     * Left null when dimensions() is never called, unlike Fabric, whose builder starts from
     * changing dimensions of -1 by -1.
     */
    private class_4048 dimensions;

    protected FabricEntityTypeBuilder(class_1311 spawnGroup, class_1299.class_4049<T> factory) {
        this.spawnGroup = spawnGroup;
        this.factory = factory;
    }

    public static <T extends class_1297> FabricEntityTypeBuilder<T> create(class_1311 spawnGroup, class_1299.class_4049<T> factory) {
        return new FabricEntityTypeBuilder<>(spawnGroup, factory);
    }

    public FabricEntityTypeBuilder<T> fireImmune() {
        this.fireImmune = true;
        return this;
    }

    public FabricEntityTypeBuilder<T> dimensions(class_4048 dimensions) {
        this.dimensions = dimensions;
        return this;
    }

    public class_1299<T> build() {
        return new FabricEntityType<>(spawnGroup, factory, fireImmune, dimensions);
    }

    /** The built type (Fabric's FabricEntityType): keeps what the builder was given and creates entities with the factory. */
    public static class FabricEntityType<T extends class_1297> extends class_1299<T> {
        private final class_1311 spawnGroup;
        private final class_1299.class_4049<T> factory;
        private final boolean fireImmune;
        private final class_4048 dimensions;

        FabricEntityType(class_1311 spawnGroup, class_1299.class_4049<T> factory, boolean fireImmune, class_4048 dimensions) {
            this.spawnGroup = spawnGroup;
            this.factory = factory;
            this.fireImmune = fireImmune;
            this.dimensions = dimensions;
        }

        @Override
        public T method_5883(class_1937 world) {
            return factory.method_18384(this, world);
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
    }
}
