// Stand-in for Minecraft's ServerWorld (class_3218): a dimension of the stand-in server.
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5425 {
    private final MinecraftServer server;

    public class_3218(MinecraftServer server, class_5321<class_1937> registryKey) {
        super(registryKey, false);
        this.server = server;
    }

    @Override
    public MinecraftServer method_8503() {
        return server;
    }

    public boolean method_8649(class_1297 entity) {
        entity.field_6002 = this;
        return entities.add(entity);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<class_3222> method_18456() {
        return method_18766(p -> true);
    }

    public List<class_3222> method_18766(Predicate<? super class_3222> predicate) {
        return entities.stream().filter(e -> e instanceof class_3222 p && predicate.test(p)).map(e -> (class_3222) e).toList();
    }

    public void method_8554(class_2338 pos, float angle) {
        this.spawnPos = pos;
    }

    /** Stand-in only: every particle burst spawned in this world (its type, which may be null, and count). */
    public final List<java.util.Map.Entry<class_2394, Integer>> particles = new java.util.ArrayList<>();

    public int method_14199(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new java.util.AbstractMap.SimpleEntry<>(particle, count));
        return count;
    }

    private class_26 persistentStateManager;

    /** Saved states live in world/data (the overworld) or world/DIM/data, under the game directory. */
    public class_26 method_17983() {
        if (persistentStateManager == null) {
            java.nio.file.Path root = method_8503().method_27050(class_5218.field_24188);
            String dim = method_27983().method_29177().method_12832();
            persistentStateManager = new class_26((method_27983() == class_1937.field_25179 ? root : root.resolve("dimensions").resolve(method_27983().method_29177().method_12836()).resolve(dim)).resolve("data").toFile());
        }
        return persistentStateManager;
    }

    /** One tick: the time advances, blocks get their random ticks, the entities tick, then END_WORLD_TICK. */
    public void method_18765(java.util.function.BooleanSupplier shouldKeepTicking) {
        time++;
        // as in each chunk section that holds blocks: randomTickSpeed random positions of its 16x16x16 get a random tick
        int speed = server.method_3767().method_8356(class_1928.field_19399);
        for (class_2338 section : blockStates.keySet().stream().map(p -> new class_2338(p.method_10263() >> 4, p.method_10264() >> 4, p.method_10260() >> 4)).collect(java.util.stream.Collectors.toSet())) {
            for (int i = 0; i < speed; i++) {
                class_2338 pos = new class_2338((section.method_10263() << 4) + field_9229.method_43048(16), (section.method_10264() << 4) + field_9229.method_43048(16), (section.method_10260() << 4) + field_9229.method_43048(16));
                class_2680 state = blockStates.get(pos);
                if (state != null) state.method_26199(this, pos, field_9229);
            }
        }
        for (class_1297 entity : List.copyOf(entities)) if (!entity.method_31481()) entity.method_5773();
        net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(this);
    }

    /** Adds the entity unless one with its UUID is already in this world. */
    public boolean method_30736(class_1297 entity) {
        if (entities.stream().anyMatch(e -> e.method_5667().equals(entity.method_5667()))) return false;
        return method_8649(entity);
    }

    @Override
    public void method_8444(class_1657 p0, int p1, class_2338 p2, int p3) {
    }

    public Iterable<class_1297> method_27909() {
        return java.util.List.copyOf(entities);
    }

    @Override
    public void method_8406(class_2394 p0, double p1, double p2, double p3, double p4, double p5, double p6) {
    }

    @Override
    public int method_31607() {
        return 0;
    }

    /** The build limit: the overworld's 320 for every world of the stand-in. */
    @Override
    public int method_31600() {
        return 320;
    }

    @Override
    public void close() {
    }
}
