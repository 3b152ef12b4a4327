/*
 * Builds a class_1829 at ModItemTier.NETHERITE, passing 16 and -2.9F and giving 0x12C0 to
 * method_7895 on the default settings; method_7886 returns false for every stack.
 */
package com.selvavia.elysium.item.infinity;

import com.selvavia.elysium.item.utility.ElysiumItem;
import com.magistuarmory.item.ModItemTier;

import net.minecraft.class_1799;
import net.minecraft.class_1829;

public class InfinitySword extends class_1829 {
    public InfinitySword() {
        super(
                ModItemTier.NETHERITE,
                16,
                -2.9F,
                ElysiumItem.defaultSettings().method_7895(0x12C0)
        );
    }

    @Override
    public boolean method_7886(class_1799 itemStack) {
        return false;
    }
}
