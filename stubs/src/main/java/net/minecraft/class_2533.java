// Stand-in for Minecraft's TrapdoorBlock (class_2533).
package net.minecraft;

public class class_2533 extends class_2383 implements class_3737 {
    public static final class_2746 field_11631 = class_2746.method_11825("open");

    public class_2533(class_4970.class_2251 settings) {
        super(settings);
    }
}
