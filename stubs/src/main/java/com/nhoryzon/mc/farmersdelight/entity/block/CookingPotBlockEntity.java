// Stand-in for Farmer's Delight's CookingPotBlockEntity: a cooking pot's slots.
package com.nhoryzon.mc.farmersdelight.entity.block;

import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2680;
import com.nhoryzon.mc.farmersdelight.entity.block.inventory.CookingPotInventory;

public class CookingPotBlockEntity extends SyncedBlockEntity implements CookingPotInventory {
    private final class_2371<class_1799> inventory = class_2371.method_10213(9, class_1799.field_8037);

    public CookingPotBlockEntity(class_2338 pos, class_2680 state) {
        super(null, pos, state);
    }

    @Override
    public class_2371<class_1799> getItems() {
        return inventory;
    }

    public class_2371<class_1799> getDroppableInventory() {
        // Always empty in this stub; Farmer's Delight returns the pot's held stacks.
        return class_2371.method_10211();
    }

    private class_1799 useHeldItemOnMeal(class_1799 container) {
        return class_1799.field_8037;
    }
}
