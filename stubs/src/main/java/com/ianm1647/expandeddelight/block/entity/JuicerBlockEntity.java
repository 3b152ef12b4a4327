// Stand-in for Expanded Delight's JuicerBlockEntity: a juicer's five slots.
package com.ianm1647.expandeddelight.block.entity;

import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import com.ianm1647.expandeddelight.util.inventory.ImplementedInventory;

public class JuicerBlockEntity extends class_2586 implements ImplementedInventory {
    private final class_2371<class_1799> inventory = class_2371.method_10213(5, class_1799.field_8037);

    public JuicerBlockEntity(class_2338 pos, class_2680 state) {
        // Passes a null block entity type, unlike Expanded Delight, which passes the juicer's
        // registered type.
        super(null, pos, state);
    }

    @Override
    public class_2371<class_1799> getItems() {
        return inventory;
    }

    public class_2371<class_1799> getDroppableInventory() {
        return class_2371.method_10211();
    }

    private class_1799 useBottleOnJuice(class_1799 container) {
        return class_1799.field_8037;
    }
}
