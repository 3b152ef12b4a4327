/*
 * Changes the bakery's sweets item. Its method_7861 is overwritten to call only the base item's
 * version. Its tooltip method is cancelled at the start on the client, so a sweets item shows no
 * extra tooltip lines from that method.
 */
package com.selvavia.elysium.mixin.other;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import satisfy.bakery.item.SweetsItem;

@Mixin(SweetsItem.class)
public class SweetsItemMixin extends class_1792 {

    public SweetsItemMixin(class_1792.class_1793 settings) {
        super(settings);
    }

    // Sweets behave like a plain item when eaten
    @Override
    @Overwrite
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 entity) {
        // Because the mixin extends class_1792, super reaches that class's method_7861, and no
        // SweetsItem-specific logic runs.
        return super.method_7861(stack, world, entity);
    }


    @Inject(at = @At("HEAD"), method = "appendTooltip", cancellable = true)
    @Environment(EnvType.CLIENT)
    private void tooltip(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 options, CallbackInfo ci) {
        // Cancelling at HEAD skips the whole method body, so nothing is appended to the tooltip
        // list.
        ci.cancel();
    }
}
