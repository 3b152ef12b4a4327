// Stand-in for Minecraft's Enchantments (class_1893): the vanilla enchantments.
package net.minecraft;

public class class_1893 {
    public static final class_1887 field_9099 = null;
    public static final class_1887 field_9130 = null;
}
