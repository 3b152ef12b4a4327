// Stand-in for Minecraft's LookAtEntityGoal (class_1361).
package net.minecraft;

public class class_1361 extends class_1352 {
    protected final class_1308 field_6484;

    /**
     * Ignores type and range and never starts; Minecraft's looks at nearby targets.
     */
    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range) {
        this.field_6484 = mob;
    }
}
