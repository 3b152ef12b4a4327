// Stand-in for Magistu Armory's MedievalBowItem: a bow of that mod.
package com.magistuarmory.item;

import net.minecraft.class_1309;
import net.minecraft.class_1753;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public class MedievalBowItem extends class_1753 {
    public MedievalBowItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        // Decrementing by zero leaves the stack unchanged, so releasing this bow fires no arrow,
        // unlike vanilla's bow.
        stack.method_7934(0);
    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return super.method_7878(stack, ingredient);
    }
}
