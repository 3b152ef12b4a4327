/*
 * Builds a PaxelToolItem with attack damage 0, attack speed -2.8F and class_1834.field_22033,
 * whose method_7886 returns false for every stack.
 */
package com.selvavia.elysium.item.infinity;

import com.selvavia.elysium.item.tools.PaxelToolItem;
import com.selvavia.elysium.item.utility.ElysiumItem;

import net.minecraft.class_1799;
import net.minecraft.class_1834;

public class InfinityPaxel extends PaxelToolItem {
    public InfinityPaxel() {
        super(0, -2.8F, class_1834.field_22033, ElysiumItem.defaultSettings());
    }

    @Override
    public boolean method_7886(class_1799 itemStack) {
        return false;
    }
}
