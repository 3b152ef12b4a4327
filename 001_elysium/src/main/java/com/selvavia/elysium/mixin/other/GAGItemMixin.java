/*
 * Replaces the in-use tooltip of escape rope items with two lines: the item name and a localized
 * countdown of the warm-up seconds left. Every other GAG item keeps its original tooltip.
 */
package com.selvavia.elysium.mixin.other;

import java.util.List;

import ky.someone.mods.gag.GAGUtil;
import ky.someone.mods.gag.item.EscapeRopeItem;
import ky.someone.mods.gag.item.GAGItem;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(GAGItem.class)
public class GAGItemMixin {
    @Inject(
            method = "getUsingTooltip",
            at = @At("HEAD"),
            cancellable = true
    )
    public void escapeRopeTooltip(class_1657 player, class_1799 stack, int useTicks, CallbackInfoReturnable<List<class_2561>> cir) {
        if (stack.method_7909() instanceof EscapeRopeItem item) {
            final var totalUseTicks = item.method_7881(stack);
            // Clamping the elapsed ticks keeps the remaining time from going negative once use
            // passes the full duration.
            useTicks = Math.min(useTicks, totalUseTicks);
            // Remaining seconds assume 20 ticks per second, so 60 total ticks with 20 used gives
            // (60 - 20) / 20, formatted as 2.00.
            final var warmupText = GAGUtil.asStyledValue(
                    useTicks,
                    totalUseTicks,
                    String.format("%.2f", (totalUseTicks - useTicks) / 20D)
            );
            cir.setReturnValue(List.of(
                    stack.method_7964(),
                    class_2561.method_43469("elysium.escape", warmupText).method_27694(GAGUtil.TOOLTIP_MAIN)
            ));
            // Cancelling after setting the value stops the original tooltip code from running.
            cir.cancel();
        }
    }
}
