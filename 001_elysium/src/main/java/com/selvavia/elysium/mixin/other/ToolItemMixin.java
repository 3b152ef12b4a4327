/*
 * Adds a head hook to canRepair on class_1831 and exposes the `material` field through
 * MutableMultiMap, so other code can read or replace a tool item's material after construction.
 * The repair hook forces false only for certain class_1810 items. Every other stack falls through
 * to the original check.
 */
package com.selvavia.elysium.mixin.other;

import com.blocklegend001.onlyhammersandexcavators.item.custom.Hammer;
import com.selvavia.elysium.imixin.MutableMultiMap;

import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1831;
import net.minecraft.class_1832;
import net.minecraft.class_1834;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1831.class)
public abstract class ToolItemMixin implements MutableMultiMap {
    /**
     * canRepair reads this to compare the tool's material with class_1834.field_8922.
     */
    @Shadow @Final private class_1832 field_8921;

    @Override
    @Accessor("material")
    @Mutable
    public abstract void setType(class_1832 material) ;

    @Override
    @Accessor("material")
    @Mutable
    public abstract class_1832 getToolMaterial();

    @Inject(method = "canRepair", at = @At("HEAD"), cancellable = true)
    public void canRepair(class_1799 stack, class_1799 ingredient, CallbackInfoReturnable<Boolean> cir) {
        // Repair is refused only when all four tests hold. The item is a class_1810 but not a
        // Hammer. The material's method_8023 result does not equal that of class_1834.field_8922.
        // The id is not elysium:tin_pickaxe, ignoring case.
        if (
                stack.method_7909() instanceof class_1810
                && !(stack.method_7909() instanceof Hammer)
                && !this.field_8921.method_8023().equals(class_1834.field_8922.method_8023())
                && !stack.method_7909().kjs$getId().equalsIgnoreCase("elysium:tin_pickaxe")
        ) {
            cir.setReturnValue(false);
            cir.cancel();
        }
    }
}
