// Stand-in for Minecraft's CraftingScreenHandler (class_1714): the crafting table's screen, its grid, result and player.
package net.minecraft;

public class class_1714 extends class_1729<class_1715> {
    private final class_1731 field_7800 = new class_1731();
    private final class_3914 field_7799;
    private final class_1657 field_7797;

    public class_1714(int syncId, class_1661 playerInventory) {
        this(syncId, playerInventory, class_3914.field_17304);
    }

    public class_1714(int syncId, class_1661 playerInventory, class_3914 context) {
        super(null, syncId);
        this.field_7799 = context;
        this.field_7797 = playerInventory.field_7546;
    }

    public boolean method_7597(class_1657 player) {
        return true;
    }

    /**
     * Empty here; Minecraft looks up the matching recipe and fills the result slot.
     */
    protected static void method_17399(class_1703 handler, class_1937 world, class_1657 player, class_1715 craftingInventory, class_1731 resultInventory) {
    }
}
