/*
 * A plain item that overrides method_7886 so it returns true for every stack.
 */
package com.selvavia.elysium.item;

import net.minecraft.class_1792;
import net.minecraft.class_1799;

public class GlowItem extends class_1792 {
    public GlowItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }
}
