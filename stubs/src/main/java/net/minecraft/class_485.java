// Stand-in for Minecraft's AbstractInventoryScreen (class_485): a handled screen that also shows status effects.
package net.minecraft;

public abstract class class_485<T extends class_1703> extends class_465<T> {
    public class_485(T handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }
}
