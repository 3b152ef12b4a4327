/*
 * Makes the medieval bow also draw an arrow from the shooter's quiver when it has one, and lets a
 * config map replace the item that repairs it.
 */
package com.selvavia.elysium.mixin.supplementaries;

import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.util.QuiverItem;
import com.selvavia.elysium.util.Util;
import com.magistuarmory.item.MedievalBowItem;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1753;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@SuppressWarnings("ConstantConditions")
@Mixin(MedievalBowItem.class)
public class MedievalBowItemMixin extends class_1753 {
    public MedievalBowItemMixin(class_1792.class_1793 settings) {
        super(settings);
    }

    @Inject(
            method = "onStoppedUsing",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/item/ItemStack;decrement(I)V"
            )
    )
    private void shrinkQuiverArrow(
            class_1799 stack, class_1937 level, class_1309 livingEntity, int timeCharged, CallbackInfo ci
    ) {
        // Runs just before the fired arrow stack is decremented in onStoppedUsing, so the quiver
        // loses one arrow at the same point; with no quiver data nothing extra happens.
        QuiverItem.Data quiver = Util.getQuiverData((class_1657) livingEntity);
        if (quiver != null){
            quiver.consumeArrow();
        }
    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        // An item id missing from the custom-ingredient map reads as "null", and a stored value of
        // "null" in any letter case counts the same, so both keep the inherited repair rule.
        if (Config.getCustomIngredient().items.getOrDefault(stack.method_7909().kjs$getId(),"null").equalsIgnoreCase("null")) {
            return super.method_7878(stack,ingredient);
        }
        else {
            // Otherwise the mapped id is looked up in the item registry and only that item
            // repairs; for example, mapping this bow's id to "minecraft:stick" makes sticks the
            // repair material.
            return class_1856.method_8091(
                    (class_1935) class_2378.field_11142.method_10223(new class_2960(
                            Config.getCustomIngredient().items.get(stack.method_7909().kjs$getId()))
                    )
            ).method_8093(ingredient);
        }
    }
}
