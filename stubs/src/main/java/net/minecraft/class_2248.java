// Stand-in for Minecraft's Block (class_2248).
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        this.field_10647 = builder.build(class_2680::new);
        this.defaultState = field_10647.method_11664();
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return class_259.method_1081(minX / 16.0, minY / 16.0, minZ / 16.0, maxX / 16.0, maxY / 16.0, maxZ / 16.0);
    }

    public String method_9539() {
        class_2960 id = class_2378.field_11146.method_10221(this);
        return "block." + id.method_12836() + "." + id.method_12832();
    }

    public class_5250 method_9518() {
        return class_2561.method_43471(method_9539());
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
    }

    public void method_9568(class_1799 stack, class_1922 world, java.util.List<class_2561> tooltip, class_1836 options) {
    }

    public void method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
    }

    protected final void method_9590(class_2680 state) {
        this.defaultState = state;
    }

    public class_2689<class_2248, class_2680> method_9595() {
        return field_10647;
    }

    public class_2680 method_9605(class_1750 ctx) {
        return method_9564();
    }

    public float method_9499() {
        return field_23163;
    }

    // KubeJS's injected Block members (BlockKJS).
    public String kjs$getId() {
        return String.valueOf(class_2378.field_11146.method_10221(this));
    }

    public void kjs$setFriction(float friction) {
        this.field_23163 = friction;
    }

    /**
     * Drops nothing here, while Minecraft spawns the block's loot at the position.
     */
    public static void method_9511(class_2680 p0, class_1937 p1, class_2338 p2, class_2586 p3, class_1297 p4, class_1799 p5) {}

    public class_2498 method_9573(class_2680 p0) {
        // Returns null here; Minecraft returns the sound group from the block's settings.
        return null;
    }

    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
    }

    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        // The item always spawns at the exact block centre with no random offset, and the
        // doTileDrops game rule is not checked, unlike Minecraft.
        if (!world.field_9236 && !stack.method_7960()) world.method_8649(new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack));
    }

    public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity, class_1799 stack) {
    }
}
