// Stand-in for Minecraft's PotionUtil (class_1844): a stack's potion and effects (not modelled: none).
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Unlike the game, no potion or effects are stored in or read from NBT here.
 */
public class class_1844 {
    public static int method_8055(Collection<class_1293> effects) {
        return 0;
    }

    public static class_1799 method_8056(class_1799 stack, Collection<class_1293> effects) {
        return stack;
    }

    public static class_1799 method_8061(class_1799 stack, class_1842 potion) {
        return stack;
    }

    public static List<class_1293> method_8067(class_1799 stack) {
        return new ArrayList<>();
    }

    public static List<class_1293> method_8068(class_1799 stack) {
        return new ArrayList<>();
    }
}
