// Stand-in for Minecraft's FurnaceOutputSlot (class_1719).
package net.minecraft;

/**
 * Inherits insertion as allowed; Minecraft's furnace output slot refuses inserted items.
 */
public class class_1719 extends class_1735 {
    private final class_1657 field_7818;

    public class_1719(class_1657 player, class_1263 inventory, int index, int x, int y) {
        super(inventory, index, x, y);
        this.field_7818 = player;
    }
}
