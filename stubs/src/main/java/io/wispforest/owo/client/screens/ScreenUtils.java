// Stand-in for owo-lib's ScreenUtils: moves a stack into a range of a screen's slots.
package io.wispforest.owo.client.screens;

import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

public class ScreenUtils {
    public static boolean insertIntoSlotRange(class_1703 handler, class_1799 stack, int beginIndex, int endIndex) {
        for (int i = beginIndex; i < endIndex && !stack.method_7960(); i++) {
            class_1735 slot = handler.field_7761.get(i);
            if (slot.method_7677().method_7960()) {
                slot.method_7673(stack.method_7972());
                stack.method_7939(0);
            }
        }
        return stack.method_7960();
    }
}
