// Stand-in for Minecraft's Bootstrap (class_2966): fills the vanilla registries once, before mods load.
package net.minecraft;

public class class_2966 {
    private static boolean initialized;

    public static synchronized void method_12851() {
        if (initialized) return;
        initialized = true;
        class_1802.field_8162.method_8389();
        class_1299.field_6097.toString();
    }
}
