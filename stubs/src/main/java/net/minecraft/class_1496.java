// Stand-in for Minecraft's AbstractHorseEntity (class_1496).
package net.minecraft;

public abstract class class_1496 extends class_1429 {
    public class_1496(class_1299<? extends class_1314> type, class_1937 world) {
        super(type, world);
    }

    private java.util.UUID field_6969;

    public int field_6958;

    private int field_6973;

    protected boolean field_6960;

    public java.util.UUID method_6768() {
        return field_6969;
    }

    /**
     * Always false; method_6769 stores nothing, though Minecraft tracks these flags.
     */
    public boolean method_6725() {
        return false;
    }

    protected double method_6774(class_5819 random) {
        return 0.4 + random.method_43058() * 0.2 + random.method_43058() * 0.2 + random.method_43058() * 0.2;
    }

    protected void method_6769(int bitmask, boolean flag) {
    }

    protected void method_6001(class_5819 random) {
    }

    protected float method_6754(class_5819 random) {
        return 15.0F + random.method_43048(8) + random.method_43048(9);
    }

    protected double method_6728(class_5819 random) {
        return (0.45 + random.method_43058() * 0.3 + random.method_43058() * 0.3 + random.method_43058() * 0.3) * 0.25;
    }

    /**
     * Does nothing; Minecraft gives the foal stats from both parents.
     */
    protected void method_6743(class_1296 mate, class_1496 child) {
    }
}
