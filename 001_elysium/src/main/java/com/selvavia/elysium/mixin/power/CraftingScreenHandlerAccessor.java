/*
 * Hooks class_1714.updateResult right after the recipe's craft result is assigned. For recipes
 * whose output item id contains "magistuarmory", it adds up the positive method_7919 values of all
 * grid items and writes that total as the "Damage" int in the result stack's compound.
 */
package com.selvavia.elysium.mixin.power;

import com.llamalad7.mixinextras.sugar.Local;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1714;
import net.minecraft.class_1715;
import net.minecraft.class_1731;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3955;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1714.class)
public abstract class CraftingScreenHandlerAccessor {
    @Inject(method = "updateResult",
            at = @At(value = "INVOKE_ASSIGN",
                     target = "Lnet/minecraft/recipe/CraftingRecipe;craft(Lnet/minecraft/inventory/Inventory;)Lnet/minecraft/item/ItemStack;"))
    private static void updateResult(class_1703 handler, class_1937 world, class_1657 player, class_1715 craftingInventory, class_1731 resultInventory, CallbackInfo ci, @Local class_3955 recipe, @Local class_1799 itemStack) {
        if (recipe.method_8110().method_7909().kjs$getId().contains("magistuarmory")) {
            // An AtomicInteger is used because the lambda can only capture effectively final
            // locals. Example: grid items with values 3, 0 and 5 give 8; items at 0 are skipped.
            AtomicInteger damage = new AtomicInteger();
            craftingInventory.kjs$getAllItems().forEach(i -> {
                if (i.method_7919() > 0) {
                    damage.set(damage.addAndGet(i.method_7919()));
                }
            });

            // When no input has a positive value the result's compound is left alone, so no
            // "Damage" key is written.
            if (damage.get() > 0) {
                itemStack.method_7948().method_10569("Damage", damage.get());
            }
        }
    }
}
