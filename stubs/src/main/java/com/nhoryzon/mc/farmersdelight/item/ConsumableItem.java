// Stand-in for Farmer's Delight's ConsumableItem: food with optional effect tooltips.
package com.nhoryzon.mc.farmersdelight.item;

import net.minecraft.class_1792;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public class ConsumableItem extends class_1792 {
    /**
     * Only stored in this stub, whereas in Farmer's Delight these two flags decide which tooltip
     * lines the item adds.
     */
    private final boolean hasFoodEffectTooltip;
    private final boolean hasCustomTooltip;

    public ConsumableItem(class_1792.class_1793 settings) {
        this(settings, false, false);
    }

    public ConsumableItem(class_1792.class_1793 settings, boolean hasFoodEffectTooltip, boolean hasCustomTooltip) {
        super(settings);
        this.hasFoodEffectTooltip = hasFoodEffectTooltip;
        this.hasCustomTooltip = hasCustomTooltip;
    }

    public void affectConsumer(class_1799 stack, class_1937 world, class_1309 consumer) {
    }
}
