package com.selvavia.elysium.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_5328;

/**
 * Juice or jam drunk like a honey bottle: its food is eaten and an empty glass bottle comes back.
 */
public class DrinkItem extends class_1792 {

    public DrinkItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        boolean creative = user instanceof class_1657 player && player.method_31549().field_7477;
        // The parent eats the food and takes one item, except in creative. The mod's food rules
        // (ModifyItemAttributeModifierEvent) may leave a drink without food: it is still used up.
        if (method_19263())
            super.method_7861(stack, world, user);
        else if (!creative)
            stack.method_7934(1);
        if (stack.method_7960())
            return new class_1799(class_1802.field_8469);
        if (user instanceof class_1657 player && !creative) {
            class_1799 bottle = new class_1799(class_1802.field_8469);
            if (!player.method_31548().method_7394(bottle))
                player.method_7328(bottle, false);
        }
        return stack;
    }

    @Override
    public int method_7881(class_1799 stack) {
        return 40;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Can be drunk even when not hungry.
        return class_5328.method_29282(world, user, hand);
    }
}
