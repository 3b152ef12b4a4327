// Stand-in for Minecraft's ProjectileEntity (class_1676).
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    public class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Always null here; Minecraft returns the owner once set.
     */
    public class_1297 method_24921() {
        return null;
    }

    protected void method_7454(class_3966 entityHitResult) {
    }
}
