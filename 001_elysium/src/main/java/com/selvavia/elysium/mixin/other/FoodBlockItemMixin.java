/*
 * On the client only, stops two bakery item classes from adding tooltip lines by cancelling their
 * tooltip method before its body runs.
 */
package com.selvavia.elysium.mixin.other;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import satisfy.bakery.item.FoodBlockItem;
import satisfy.bakery.item.IndulgentDelightItem;

/**
 * A single mixin lists both classes, so the same head injection lands in each listed class's
 * appendTooltip.
 */
@Mixin({FoodBlockItem.class, IndulgentDelightItem.class})
public class FoodBlockItemMixin {
    // do not append anything to the tooltip of these items
    @Inject(at = @At("HEAD"), method = "appendTooltip", cancellable = true)
    @Environment(EnvType.CLIENT)
    private void tooltip(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context, CallbackInfo ci) {
        // Cancelling here returns before the item's own lines are added, but lines already in the
        // list are left untouched.
        ci.cancel();
    }
}
