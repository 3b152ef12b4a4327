// Stand-in for Farmer's Delight's AdvancementsRegistry: its advancement criteria.
package com.nhoryzon.mc.farmersdelight.registry;

import com.nhoryzon.mc.farmersdelight.advancement.CuttingBoardTrigger;

public enum AdvancementsRegistry {
    CUTTING_BOARD(new CuttingBoardTrigger());

    private final Object criterion;

    AdvancementsRegistry(Object criterion) {
        this.criterion = criterion;
    }

    public Object get() {
        return criterion;
    }
}
