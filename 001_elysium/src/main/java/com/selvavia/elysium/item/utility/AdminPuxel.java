/*
 * Admin paxel that deletes whatever block it is used on: it empties any block entity there and
 * then sets the position to air. It mines every block at speed 999, and its settings give a
 * negative durability and epic rarity.
 */
package com.selvavia.elysium.item.utility;

import com.selvavia.elysium.item.tools.PaxelToolItem;

import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1834;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3829;

import org.jetbrains.annotations.Nullable;

public class AdminPuxel extends PaxelToolItem {
    private static final class_2561 tip = class_2561.method_30163("§6Right-click to replace a block with air");

    public AdminPuxel() {
        super(1, 20, class_1834.field_22033, ElysiumItem.defaultSettings().method_7895(-10000).method_7894(class_1814.field_8904));
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();

        // Emptying the block entity first keeps its contents from dropping when the block is
        // replaced.
        class_3829.method_16825(world.method_8321(pos));
        world.method_8501(pos, class_2246.field_10124.method_9564());

        return super.method_7884(context);
    }

    @Override
    public float method_7865(class_1799 stack, class_2680 state) {
        // The same value for every state, so every block breaks almost at once.
        return 999;
    }

    // Tooltip
    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // The gold hint is added before, and so shows above, the inherited tooltip lines.
        tooltip.add(tip);
        super.method_7851(stack, world, tooltip, context);
    }
}
