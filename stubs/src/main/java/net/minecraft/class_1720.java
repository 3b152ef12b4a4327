// Stand-in for Minecraft's AbstractFurnaceScreenHandler (class_1720).
package net.minecraft;

public abstract class class_1720 extends class_1729<class_1263> {
    protected class_1720(class_3917<?> type, int syncId) {
        super(type, syncId);
    }

    /**
     * Always true here; Minecraft asks the furnace inventory whether the player may use it.
     */
    public boolean method_7597(class_1657 player) {
        return true;
    }
}
