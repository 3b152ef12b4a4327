// Stand-in for Minecraft's EntityNavigation (class_1408).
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

    public boolean method_6337(double p0, double p1, double p2, double p3) {
        return false;
    }

    public void method_6340() {
    }

    public class_11 method_6349(class_1297 p0, int p1) {
        return null;
    }

    public boolean method_6357() {
        return false;
    }
}
