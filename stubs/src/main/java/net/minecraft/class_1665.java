// Stand-in for Minecraft's PersistentProjectileEntity (class_1665): arrows and the like.
package net.minecraft;

public abstract class class_1665 extends class_1676 {
    private double field_7571 = 2.0;
    private int field_7575;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
    }

    public void method_7438(double damage) {
        this.field_7571 = damage;
    }

    public double method_7448() {
        return field_7571;
    }

    public void method_7449(int punch) {
        this.field_7575 = punch;
    }

    /**
     * Ignored here; Minecraft sets the critical flag.
     */
    public void method_7439(boolean p0) {}

    protected class_1799 method_7445() {
        return class_1799.field_8037;
    }
}
