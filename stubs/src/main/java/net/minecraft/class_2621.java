// Stand-in for Minecraft's LootableContainerBlockEntity (class_2621).
package net.minecraft;

/**
 * Has none of the game's loot-table handling.
 */
public abstract class class_2621 extends class_2624 {
    public class_2621() {
    }

    protected class_2621(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }
}
