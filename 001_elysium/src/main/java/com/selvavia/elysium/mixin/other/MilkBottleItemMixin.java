/*
 * Suppresses MilkBottleItem's appendTooltip and replaces the int literal 16 in its constructor
 * with 64, the same pair of changes made to MelonJuiceItem.
 */
package com.selvavia.elysium.mixin.other;

import com.nhoryzon.mc.farmersdelight.item.MilkBottleItem;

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
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MilkBottleItem.class)
public class MilkBottleItemMixin {

    @Inject(at = @At("HEAD"), method = "appendTooltip", cancellable = true)
    @Environment(EnvType.CLIENT)
    private void tooltip(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context, CallbackInfo ci) {
        ci.cancel();
    }

    /**
     * Each literal 16 in the constructor is read as 64, while other constants are untouched.
     */
    @ModifyConstant(method = "<init>", constant = @Constant(intValue = 16))
    private static int changeCount(int constant) {
        return 64;
    }

}
