// Stand-in for Minecraft's TargetPredicate (class_4051).
package net.minecraft;

public class class_4051 {
    public class_4051() {
    }

    /**
     * Checks only null and aliveness.
     */
    public boolean method_18419(class_1309 baseEntity, class_1309 targetEntity) {
        return targetEntity != null && targetEntity.method_5805();
    }
}
