/*
 * Intercepts each per-slot scatter call made while an inventory's contents are spilled into the
 * world, and holds back one fixed slot for a set of known block-entity inventories. The redirect
 * reads the loop index and the inventory argument through MixinExtras @Local captures. It picks
 * the held-back slot by the inventory's type, and otherwise spawns the slot's stack as the
 * original call would.
 */
package com.selvavia.elysium.mixin.other;

import com.ianm1647.expandeddelight.block.entity.JuicerBlockEntity;
import com.llamalad7.mixinextras.sugar.Local;
import com.nhoryzon.mc.farmersdelight.entity.block.CookingPotBlockEntity;

import net.minecraft.class_1263;
import net.minecraft.class_1264;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3720;
import net.minecraft.class_3723;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import satisfy.bakery.entity.CookingPotEntity;
import satisfy.bakery.entity.StoveBlockEntity;

import satisfyu.vinery.block.entity.FermentationBarrelBlockEntity;

import wraith.alloyforgery.block.ForgeControllerBlockEntity;

@Mixin(class_1264.class)
public class ItemScattererMixin {

    /**
     * No ordinal is given, so every matching ItemScatterer.spawn call inside the inventory
     * overload is redirected, and i must be the only int local there for the capture to resolve.
     * The ternary chain checks types in order and the first match wins, so an inventory that is an
     * instance of two listed types gets the earlier slot.
     */
    @Redirect(
            method = "spawn(Lnet/minecraft/world/World;DDDLnet/minecraft/inventory/Inventory;)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/util/ItemScatterer;spawn(Lnet/minecraft/world/World;DDDLnet/minecraft/item/ItemStack;)V"
            )
    )
    private static void noSpawn(class_1937 world, double x, double y, double z, class_1799 stack, @Local int i, @Local(argsOnly = true) class_1263 inventory) {
        // Slot of each known inventory whose stack is not scattered; -1 means every slot is scattered
        int whichSlotCantSpawn = inventory instanceof ForgeControllerBlockEntity ? 10
                : inventory instanceof CookingPotEntity ? 0
                : inventory instanceof StoveBlockEntity ? 0
                : inventory instanceof satisfyu.candlelight.block.entity.CookingPotEntity ? 7
                : inventory instanceof CookingPotBlockEntity ? 8
                : inventory instanceof class_3720 ? 2
                : inventory instanceof class_3723 ? 2
                : inventory instanceof JuicerBlockEntity ? 4
                : inventory instanceof FermentationBarrelBlockEntity ? 5
                : -1;

        // Example: a CookingPotBlockEntity reaching i = 8 returns here and that stack is not
        // spawned, while its i = 3 passes on. An unlisted inventory yields -1 and never matches.
        if ((whichSlotCantSpawn != -1) && (i == whichSlotCantSpawn)) return;

        // The stack is read again from slot i of the inventory instead of using the stack
        // argument.
        class_1264.method_5449(world, x, y, z, inventory.method_5438(i));
    }
}
