// Stand-in for Minecraft's EntityNavigation (class_1408): moves its mob straight toward a target position (pathfinding around blocks is not modelled).
package net.minecraft;

public abstract class class_1408 {
    protected final class_1308 field_6684;
    protected final class_1937 field_6677;

    public class_1408(class_1308 mob, class_1937 world) {
        this.field_6684 = mob;
        this.field_6677 = world;
    }

    public boolean method_6334(class_11 p0, double p1) {
        return false;
    }

    protected double field_6668;
    private class_243 target;

    public boolean method_6337(double x, double y, double z, double speed) {
        this.target = new class_243(x, y, z);
        this.field_6668 = speed;
        return true;
    }

    public boolean method_6335(class_1297 entity, double speed) {
        return method_6337(entity.method_23317(), entity.method_23318(), entity.method_23321(), speed);
    }

    public void method_6340() {
        target = null;
    }

    /** Each tick the mob moves toward the target by its movement speed times the navigation speed, and stops there. */
    public void method_6360() {
        if (target == null) return;
        class_243 to = target.method_1020(field_6684.method_19538());
        double step = field_6668 * field_6684.method_26825(class_5134.field_23719), distance = to.method_1033();
        if (distance <= step) {
            field_6684.method_33574(target);
            target = null;
        } else {
            field_6684.method_33574(field_6684.method_19538().method_1019(to.method_1021(step / distance)));
        }
    }

    public class_11 method_6349(class_1297 p0, int p1) {
        return null;
    }

    public boolean method_6357() {
        return target == null;
    }
}
