// Stand-in for Fabric API's Event: keeps its listeners by phase; invoker() calls them in order.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.class_2960;

public class Event<T> {
    public static final class_2960 DEFAULT_PHASE = new class_2960("fabric", "default");
    private final Class<? super T> type;
    private final Function<T[], T> invokerFactory;
    private final Map<class_2960, List<T>> phases = new LinkedHashMap<>();
    private final List<class_2960> order = new ArrayList<>(List.of(DEFAULT_PHASE));
    private T invoker;

    Event(Class<? super T> type, Function<T[], T> invokerFactory) {
        this.type = type;
        this.invokerFactory = invokerFactory;
        rebuild();
    }

    public final T invoker() {
        return invoker;
    }

    public void register(T listener) {
        register(DEFAULT_PHASE, listener);
    }

    /**
     * A null phase or listener makes Fabric API throw; this stub stores it.
     */
    public void register(class_2960 phase, T listener) {
        if (!order.contains(phase)) order.add(phase);
        phases.computeIfAbsent(phase, p -> new ArrayList<>()).add(listener);
        rebuild();
    }

    /** Phases named here run in the given order; any other phase keeps its place after them. */
    public void addPhaseOrdering(class_2960 first, class_2960 second) {
        // Equal phases make Fabric API throw; this stub instead moves that phase to the front.
        if (!order.contains(first)) order.add(first);
        order.remove(second);
        order.add(order.indexOf(first) + 1, second);
        rebuild();
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        List<T> all = new ArrayList<>();
        for (class_2960 phase : order) all.addAll(phases.getOrDefault(phase, List.of()));
        invoker = invokerFactory.apply(all.toArray((T[]) Array.newInstance(type, 0)));
    }
}
