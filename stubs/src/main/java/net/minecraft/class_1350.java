// Stand-in for Minecraft's FollowOwnerGoal (class_1350): a tamed mob farther than its start distance from its owner walks back to it, or teleports beside it from 12 blocks away.
package net.minecraft;

public class class_1350 extends class_1352 {
    private final class_1321 field_6448;
    private class_1309 field_6444;
    private final class_4538 field_6445;
    private final double field_6442;
    private final class_1408 field_6446;
    private int field_6443;
    private final float field_6450;
    private final float field_6449;
    private final boolean field_21078;

    public class_1350(class_1321 tameable, double speed, float minDistance, float maxDistance, boolean leavesAllowed) {
        this.field_6448 = tameable;
        this.field_6445 = tameable.field_6002;
        this.field_6442 = speed;
        this.field_6446 = tameable.method_5942();
        this.field_6449 = minDistance;
        this.field_6450 = maxDistance;
        this.field_21078 = leavesAllowed;
    }

    @Override
    public boolean method_6264() {
        class_1309 owner = field_6448.method_6177();
        // Minecraft also refuses when the mob rides or is leashed.
        if (owner == null || owner.method_7325() || field_6448.method_24345() || field_6448.method_5858(owner) < (double) (field_6449 * field_6449)) return false;
        this.field_6444 = owner;
        return true;
    }

    @Override
    public boolean method_6266() {
        return !field_6446.method_6357() && !field_6448.method_24345() && field_6448.method_5858(field_6444) > (double) (field_6450 * field_6450);
    }

    @Override
    public void method_6269() {
        this.field_6443 = 0;
    }

    @Override
    public void method_6270() {
        this.field_6444 = null;
        field_6446.method_6340();
    }

    @Override
    public void method_6268() {
        if (--field_6443 > 0) return;
        // method_38847 gives 0 in these stubs, so this reruns every tick; Minecraft waits several
        // ticks.
        field_6443 = method_38847(10);
        if (field_6448.method_5858(field_6444) >= 144.0) method_23345();
        else field_6446.method_6335(field_6444, field_6442);
    }

    private void method_23345() {
        class_2338 pos = field_6444.method_24515();
        for (int i = 0; i < 10; i++) {
            if (method_23343(pos.method_10263() + method_23342(-3, 3), pos.method_10264() + method_23342(-1, 1), pos.method_10260() + method_23342(-3, 3))) return;
        }
    }

    /** A free spot (air) not right under the owner's feet. */
    private boolean method_23343(int x, int y, int z) {
        if (Math.abs(x - field_6444.method_23317()) < 2.0 && Math.abs(z - field_6444.method_23321()) < 2.0) return false;
        // Only air is checked; Minecraft also needs walkable ground, obeys the leaves flag and
        // needs room for the mob.
        if (!field_6445.method_8320(new class_2338(x, y, z)).method_26215()) return false;
        field_6448.method_5808(x + 0.5, y, z + 0.5, field_6448.method_36454(), field_6448.method_36455());
        field_6446.method_6340();
        return true;
    }

    private int method_23342(int min, int max) {
        return field_6448.field_5974.method_43048(max - min + 1) + min;
    }
}
