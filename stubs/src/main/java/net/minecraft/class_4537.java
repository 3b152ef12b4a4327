// Stand-in for Minecraft's ThrowablePotionItem (class_4537).
package net.minecraft;

public class class_4537 extends class_1812 {
    public class_4537(class_1792.class_1793 settings) {
        super(settings);
    }
}
