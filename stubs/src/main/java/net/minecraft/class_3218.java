// Stand-in for Minecraft's ServerWorld (class_3218): a dimension of the stand-in server.
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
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
}
