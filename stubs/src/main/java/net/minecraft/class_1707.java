// Stand-in for Minecraft's GenericContainerScreenHandler (class_1707): a chest-like menu.
package net.minecraft;

public class class_1707 extends class_1703 {
    private final class_1263 field_7806;
    private final int field_7805;

    /**
     * Adds no slots, unlike Minecraft, which lays out container and player slots.
     */
    public class_1707(class_3917<?> type, int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
        super(type, syncId);
        this.field_7806 = inventory;
        this.field_7805 = rows;
    }

    public static class_1707 method_19247(int syncId, class_1661 playerInventory, class_1263 inventory) {
        return new class_1707(null, syncId, playerInventory, inventory, 6);
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }
}
