/*
 * Builds a StaffItem whose material pairs class_1834.field_22033 with an ingredient from
 * class_1856.method_8091(class_1802.field_22020). The ingredient is built only when the lambda
 * supplier is called, and method_7886 returns false for every stack.
 */
package com.selvavia.elysium.item.infinity;

import com.selvavia.elysium.item.utility.ElysiumItem;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1834;
import net.minecraft.class_1856;
import net.spell_engine.api.item.weapon.StaffItem;
import net.spell_engine.api.item.weapon.Weapon;

public class InfinityStaff extends StaffItem {
    public InfinityStaff() {
        super(
                Weapon.CustomMaterial.matching(
                        class_1834.field_22033,
                        () -> class_1856.method_8091(class_1802.field_22020)
                ),
                ElysiumItem.defaultSettings()
        );
    }

    @Override
    public boolean method_7886(class_1799 itemStack) {
        return false;
    }
}
