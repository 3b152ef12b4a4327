// Stand-in for Minecraft's BoatEntity (class_1690).
package net.minecraft;

public class class_1690 extends class_1297 {
    public class_1690(class_1299<? extends class_1690> type, class_1937 world) {
        super(type, world);
    }

    /** Drops the boat's item (the stand-in has no boat item, so nothing drops). */
    protected void method_42279(class_1282 source) {
    }
}
