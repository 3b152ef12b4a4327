// Stand-in for Minecraft's BlockEntityType (class_2591): a kind of block entity.
package net.minecraft;

public class class_2591<T extends class_2586> {
    public static final class_2591<class_2595> field_11914 = new class_2591<>((pos, state) -> new class_2595(), java.util.Set.of("chest"));

    private final java.util.function.BiFunction<class_2338, class_2680, T> factory;
    private final java.util.Set<String> blocks;

    public class_2591() {
        this((pos, state) -> null, java.util.Set.of());
    }

    public class_2591(java.util.function.BiFunction<class_2338, class_2680, T> factory, java.util.Set<String> blocks) {
        this.factory = factory;
        this.blocks = blocks;
    }

    /** Whether a block entity of this type belongs to the state's block (by block id path). */
    public boolean method_20526(class_2680 state) {
        return blocks.contains(class_2378.field_11146.method_10221(state.method_26204()).method_12832());
    }

    @SuppressWarnings("unchecked")
    public T method_24182(class_1922 world, class_2338 pos) {
        return method_20526(world.method_8320(pos)) ? (T) world.method_8321(pos) : null;
    }
}
