// Stand-in for KubeJS's EntityArrayList: a list of entities with filtering helpers.
package dev.latvian.mods.kubejs.player;

import java.util.ArrayList;
import java.util.function.Predicate;
import net.minecraft.class_1297;

public class EntityArrayList extends ArrayList<class_1297> {
    public EntityArrayList(Iterable<? extends class_1297> entities) {
        entities.forEach(this::add);
    }

    public EntityArrayList filter(Predicate<class_1297> filter) {
        EntityArrayList out = new EntityArrayList(new ArrayList<>());
        for (class_1297 entity : this) if (filter.test(entity)) out.add(entity);
        return out;
    }

    /** The first entity, or null when the list is empty. */
    public class_1297 getFirst() {
        return isEmpty() ? null : get(0);
    }
}
