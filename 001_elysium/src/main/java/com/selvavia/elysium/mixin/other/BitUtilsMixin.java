/*
 * Hooks BitUtils.attemptBreakRegion so that each time broken bits are offered to the player,
 * method_7956 is called on player.method_6047() with the bit count.
 */
package com.selvavia.elysium.mixin.other;

import com.llamalad7.mixinextras.sugar.Local;

import io.github.coolmineman.bitsandchisels.api.BitUtils;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BitUtils.class)
public class BitUtilsMixin {
    @Inject(method = "attemptBreakRegion", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/entity/player/PlayerInventory;offerOrDrop(Lnet/minecraft/item/ItemStack;)V"))
    private static void attemptBreakRegion(class_3222 player, class_2338 pos, int shiftX, int shiftY, int shiftZ, int layer1, int layer2, int slices, CallbackInfo ci, @Local class_1799 stack) {
        player.method_6047().method_7956(stack.method_7947(), player, playerEntity -> playerEntity.method_20235(class_1304.field_6173));
    }
}
