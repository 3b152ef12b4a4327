// Stand-in for Minecraft's DyeableItem (class_1768): an item whose colour is kept in its display NBT.
package net.minecraft;

public interface class_1768 {
    default void method_7799(class_1799 stack, int color) {
        class_2487 display = stack.method_7948().method_10562("display");
        display.method_10569("color", color);
        stack.method_7948().method_10566("display", display);
    }
}
