// Stand-in for Minecraft's ExperienceBottleEntity (class_1683).
package net.minecraft;

public class class_1683 extends class_3857 {
    public class_1683(class_1299<? extends class_1683> type, class_1937 world) {
        super(type, world);
    }
}
