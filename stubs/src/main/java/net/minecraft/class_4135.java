// Stand-in for Minecraft's PrioritizedGoal (class_4135): a goal with its priority in a selector.
package net.minecraft;

public class class_4135 extends class_1352 {
    private final class_1352 field_18416;
    private final int field_18417;

    public class_4135(int priority, class_1352 goal) {
        this.field_18417 = priority;
        this.field_18416 = goal;
    }

    public class_1352 method_19058() {
        return field_18416;
    }
}
