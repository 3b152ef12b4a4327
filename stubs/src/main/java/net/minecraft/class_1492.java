// Stand-in for Minecraft's AbstractDonkeyEntity (class_1492): donkeys and mules.
package net.minecraft;

public abstract class class_1492 extends class_1496 {
    protected class_1492(class_1299<? extends class_1492> type, class_1937 world) {
        super(type, world);
    }
}
