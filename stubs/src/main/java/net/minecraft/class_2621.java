// Stand-in for Minecraft's LootableContainerBlockEntity (class_2621).
package net.minecraft;

public abstract class class_2621 extends class_2624 {
    public class_2621() {
    }
}
