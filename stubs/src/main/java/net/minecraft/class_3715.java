// Stand-in for Minecraft's LecternBlock (class_3715).
package net.minecraft;

public class class_3715 extends class_2237 {
    public class_3715(class_4970.class_2251 settings) {
        super(settings);
    }

    public static final class_2746 field_17366 = class_2746.method_11825("has_book");

    private void method_17470(class_1937 world, class_2338 pos, class_1657 player) {
    }

    private static void method_17475(class_1657 player, class_1937 world, class_2338 pos, class_2680 state, class_1799 book) {
        // Ignores the book, which Minecraft stores in the lectern's block entity.
        world.method_8652(pos, state.method_11657(field_17366, true), 3);
    }

    public static boolean method_17472(class_1657 player, class_1937 world, class_2338 pos, class_2680 state, class_1799 book) {
        if (state.method_11654(field_17366)) return false;
        if (!world.field_9236) method_17475(player, world, pos, state, book);
        return true;
    }
}
