// Stand-in for Minecraft's EnchantmentHelper (class_1890): enchantment levels of stacks and entities.
package net.minecraft;

public class class_1890 {
    public static int method_8225(class_1887 enchantment, class_1799 stack) {
        return 0;
    }

    public static int method_8219(Iterable<class_1799> equipment, class_1282 source) {
        return 0;
    }

    public static int method_8234(class_1309 entity) {
        return 0;
    }

    public static boolean method_8200(class_1309 entity) {
        return false;
    }
}
