// Stand-in for Minecraft's Bootstrap (class_2966): fills the vanilla registries once, before mods load.
package net.minecraft;

public class class_2966 {
    private static boolean initialized;

    public static synchronized void method_12851() {
        if (initialized) return;
        initialized = true;
        // Reading one field of each holder runs its static initialiser, which registers its entries.
        java.util.List.of(class_3612.field_15906, class_2246.field_10124, class_1802.field_8162, class_1299.field_6097, class_1294.field_5904,
                class_3417.field_14581, class_5134.field_23716, class_2398.field_11205, class_3917.field_17326, class_1847.field_8984,
                class_3468.field_15419, class_5712.field_28733, class_3481.field_15495, class_3489.field_16444, class_3486.field_15517);
    }
}
