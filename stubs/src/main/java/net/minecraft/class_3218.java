// Stand-in for Minecraft's ServerWorld (class_3218): a dimension of the stand-in server.
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5425 {
    private final MinecraftServer server;
    private class_2338 spawnPos = new class_2338(0, 64, 0);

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

    public class_2338 method_43126() {
        return spawnPos;
    }

    public void method_8554(class_2338 pos, float angle) {
        this.spawnPos = pos;
    }

    public int method_14199(class_2394 p0, double p1, double p2, double p3, int p4, double p5, double p6, double p7, double p8) {
        return 0;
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

    public boolean method_30736(class_1297 p0) {
        return false;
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

    @Override
    public void close() {
    }
}
