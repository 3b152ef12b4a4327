// Stand-in for Furnish's FurnitureWorkbenchContainer: the furniture workbench screen, turning an input into the selected piece of furniture.
package io.github.wouink.furnish.block.container;

import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1731;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3914;

public class FurnitureWorkbenchContainer extends class_1703 {
    private final class_1731 resultContainer = new class_1731();
    final class_1735 inputSlot;
    private long lastOnTake;
    private final class_3914 access;

    public FurnitureWorkbenchContainer(int syncId, class_1661 playerInventory, class_3914 access) {
        // Null menu type here; Furnish passes its registered type.
        super(null, syncId);
        this.access = access;
        // Adds no player inventory slots, unlike Furnish.
        this.inputSlot = this.method_7621(new class_1735(new class_1277(1), 0, 20, 33));
        this.method_7621(new class_1735(resultContainer, 0, 143, 33));
    }

    public void updateRecipeResultSlot() {
        if (inputSlot.method_7677().method_7960()) resultContainer.method_5447(0, class_1799.field_8037);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        return class_1799.field_8037;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }
}
