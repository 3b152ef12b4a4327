/*
 * Defines an item that carries a bait type string and shows one extra styled tooltip line derived
 * from that type. The line is built once in the constructor and then appended on every tooltip
 * request.
 */
package com.selvavia.elysium.item;

import com.selvavia.elysium.util.Util;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BaitItem extends class_1792 {

    @NotNull
    private final String type;
    private final class_2561 tooltip;

    public BaitItem(@NotNull String type) {
        super(new class_1792.class_1793());
        this.type = type;
        // The key is built from the type, e.g. type "worm" gives "tooltip.elysium.worm_bait"; it
        // is styled with Util.TOOLTIP_STYLE.
        tooltip = class_2561.method_43471("tooltip.elysium." + type + "_bait").method_10862(Util.TOOLTIP_STYLE);
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        super.method_7851(stack, world, tooltip, context);
        // this.tooltip is the field; the bare name is the list parameter, which shadows it.
        tooltip.add(this.tooltip);
    }

    @NotNull
    public String getType() {
        return type;
    }

}
