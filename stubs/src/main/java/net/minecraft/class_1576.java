// Stand-in for Minecraft's HuskEntity (class_1576).
package net.minecraft;

public class class_1576 extends class_1642 {
    public class_1576(class_1299<? extends class_1642> type, class_1937 world) {
        super(type, world);
    }
}
