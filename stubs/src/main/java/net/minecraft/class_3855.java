// Stand-in for Minecraft's AbstractFireballEntity (class_3855).
package net.minecraft;

public abstract class class_3855 extends class_1668 implements class_3856 {
    public class_3855(class_1299<? extends class_3855> type, class_1937 world) {
        super(type, world);
    }
}
