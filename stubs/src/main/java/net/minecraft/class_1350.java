// Stand-in for Minecraft's FollowOwnerGoal (class_1350).
package net.minecraft;

public class class_1350 extends class_1352 {
    private final class_1321 field_6445;
    private final double field_6442;
    private final float field_6450;
    private final float field_6449;

    public class_1350(class_1321 tameable, double speed, float minDistance, float maxDistance, boolean leavesAllowed) {
        this.field_6445 = tameable;
        this.field_6442 = speed;
        this.field_6450 = minDistance;
        this.field_6449 = maxDistance;
    }
}
