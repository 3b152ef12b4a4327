// Stand-in for Minecraft's Enchantment (class_1887).
package net.minecraft;

public abstract class class_1887 {
    public class_1887() {
    }
}
