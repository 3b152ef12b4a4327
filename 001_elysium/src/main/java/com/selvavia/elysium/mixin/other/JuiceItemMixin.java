/*
 * Cancels JuiceItem's appendTooltip before any of its code runs, so juice items add no tooltip
 * lines through that method.
 */
package com.selvavia.elysium.mixin.other;

import com.ianm1647.expandeddelight.item.custom.JuiceItem;
import com.nhoryzon.mc.farmersdelight.item.ConsumableItem;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(JuiceItem.class)
public abstract class JuiceItemMixin extends ConsumableItem {

    /**
     * Matches ConsumableItem's constructor so the class compiles as its subclass. It carries no
     * logic.
     */
    public JuiceItemMixin(class_1792.class_1793 settings, boolean hasFoodEffectTooltip, boolean hasCustomTooltip) {
        super(settings, hasFoodEffectTooltip, hasCustomTooltip);
    }

    @Inject(at = @At("HEAD"), method = "appendTooltip", cancellable = true)
    @Environment(EnvType.CLIENT)
    private void tooltip(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context, CallbackInfo ci) {
        ci.cancel();
    }

}
