/*
 * Cancels inventoryTick at HEAD for every SkeletonArmorItem stack, whatever its slot or selection
 * state. Subclasses that inherit this method are affected too, while subclasses that override it
 * are not.
 */
package com.selvavia.elysium.mixin.mutant;

import fuzs.mutantmonsters.world.item.SkeletonArmorItem;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/*
 * Disables the per-tick inventory behaviour of skeleton armor items
 */
@Mixin(SkeletonArmorItem.class)
public class SkeletonArmorItemMixin {

    @Inject(method = "inventoryTick", at = @At("HEAD"), cancellable = true)
    public void inventoryTick(class_1799 stack, class_1937 worldIn, class_1297 entityIn, int itemSlot, boolean isSelected, CallbackInfo ci) {
        ci.cancel();
    }
}
