/*
 * Changes a drink block item: its tooltip is suppressed entirely, and finishing a drink makes each
 * registry lookup in finishUsing produce the air item.
 */
package com.selvavia.elysium.mixin.other;

import dev.architectury.registry.registries.RegistrySupplier;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import satisfyu.vinery.item.DrinkBlockItem;

@Mixin(DrinkBlockItem.class)
public class DrinkBlockItemMixin {

    /**
     * Client only; cancelling at the head leaves the tooltip list exactly as the caller passed it.
     */
    @Inject(at = @At("HEAD"), method = "appendTooltip", cancellable = true)
    @Environment(EnvType.CLIENT)
    private void tooltip(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context, CallbackInfo ci) {
        ci.cancel();
    }

    /**
     * Every RegistrySupplier.get call inside finishUsing yields the air item, whichever supplier
     * it was made on.
     */
    @Redirect(method = "finishUsing", at = @At(value = "INVOKE", target = "Ldev/architectury/registry/registries/RegistrySupplier;get()Ljava/lang/Object;"))
    public Object noBottle(RegistrySupplier instance) {
        return class_1802.field_8162;
    }

}
