// Stand-in for Minecraft's Inventory (class_1263): numbered item slots.
package net.minecraft;

public interface class_1263 extends class_3829 {
    int method_5439();

    class_1799 method_5438(int slot);

    void method_5447(int slot, class_1799 stack);

    default class_1799 method_5441(int slot) {
        class_1799 stack = method_5438(slot);
        method_5447(slot, class_1799.field_8037);
        return stack;
    }

    default boolean method_5442() {
        for (int i = 0; i < method_5439(); i++) if (!method_5438(i).method_7960()) return false;
        return true;
    }

    default void method_5431() {
    }

    /**
     * True for any player here; the game leaves this to each inventory.
     */
    default boolean method_5443(class_1657 player) {
        return true;
    }
}
