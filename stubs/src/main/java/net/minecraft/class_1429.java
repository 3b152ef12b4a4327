// Stand-in for Minecraft's AnimalEntity (class_1429).
package net.minecraft;

public abstract class class_1429 extends class_1296 {
    public class_1429(class_1299<? extends class_1314> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Always false; Minecraft's default accepts wheat.
     */
    public boolean method_6481(class_1799 stack) {
        return false;
    }
}
