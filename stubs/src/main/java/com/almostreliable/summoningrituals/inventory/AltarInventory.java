// Stand-in for Summoning Rituals' AltarInventory: the altar's catalyst and inputs.
package com.almostreliable.summoningrituals.inventory;

import net.minecraft.class_1799;

public class AltarInventory {
    private class_1799 catalyst = class_1799.field_8037;

    public class_1799 getCatalyst() {
        return catalyst;
    }

    public void setCatalyst(class_1799 catalyst) {
        this.catalyst = catalyst;
    }
}
