// Stand-in for Minecraft's ServerEntityManager (class_5579): the entities a server world holds, and a lookup over them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5579<T extends class_5568> implements AutoCloseable {
    private final List<T> entities = new ArrayList<>();
    private final class_5577<T> lookup = (box, action) -> {
        for (T entity : List.copyOf(entities)) if (entity.method_5829().method_994(box)) action.accept(entity);
    };

    public boolean method_31818(T entity) {
        return method_31820(entity, false);
    }

    private boolean method_31820(T entity, boolean existing) {
        if (entities.contains(entity)) return false;
        entities.add(entity);
        return true;
    }

    public class_5577<T> method_31841() {
        return lookup;
    }

    public void close() {
    }
}
