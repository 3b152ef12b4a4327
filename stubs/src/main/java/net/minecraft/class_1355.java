// Stand-in for Minecraft's GoalSelector (class_1355): a mob's goals by priority; each tick a goal that may start starts, a running one that should stop stops, and the running ones tick (control flags are not modelled).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1355 {
    private final List<class_1352> goals = new ArrayList<>();
    private final List<Integer> priorities = new ArrayList<>();
    private final List<class_1352> running = new ArrayList<>();

    public class_1355() {
    }

    /**
     * Keeps goals sorted by priority, ties in add order; Minecraft keeps plain add order.
     */
    public void method_6277(int priority, class_1352 goal) {
        int i = 0;
        while (i < priorities.size() && priorities.get(i) <= priority) i++;
        goals.add(i, goal);
        priorities.add(i, priority);
    }

    /**
     * Stops and starts goals in one pass; Minecraft stops every failing goal before starting any.
     */
    public void method_6275() {
        for (class_1352 goal : goals) {
            if (running.contains(goal)) {
                if (!goal.method_6266()) {
                    goal.method_6270();
                    running.remove(goal);
                }
            } else if (goal.method_6264()) {
                goal.method_6269();
                running.add(goal);
            }
        }
        for (class_1352 goal : List.copyOf(running)) goal.method_6268();
    }

    public java.util.Set<class_4135> method_35115() {
        return new java.util.AbstractSet<>() {
            @Override
            public int size() {
                return goals.size();
            }

            @Override
            public java.util.Iterator<class_4135> iterator() {
                return new java.util.Iterator<>() {
                    private int next;

                    @Override
                    public boolean hasNext() {
                        return next < goals.size();
                    }

                    @Override
                    public class_4135 next() {
                        next++;
                        return new class_4135(priorities.get(next - 1), goals.get(next - 1));
                    }

                    @Override
                    public void remove() {
                        next--;
                        running.remove(goals.remove(next));
                        priorities.remove(next);
                    }
                };
            }
        };
    }
}
