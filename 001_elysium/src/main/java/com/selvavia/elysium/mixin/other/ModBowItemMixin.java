/*
 * Changes ModBowItem's repair check and its draw-progress formula. method_7878 uses a configured
 * repair item when the custom ingredient config maps the bow's id, and the superclass check
 * otherwise. In onStoppedUsing the call to getPullProgress is redirected, so QUICK_CHARGE
 * modifiers on the stack for slot field_6173 shorten the draw time before progress is computed.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.registry.AttributeRegistry;
import com.llamalad7.mixinextras.sugar.Local;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.class_1304;
import net.minecraft.class_1753;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.mk.archers_arsenal.items.ModBowItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(ModBowItem.class)
public class ModBowItemMixin extends class_1753 {

    public ModBowItemMixin(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        // Same lookup as the shield's: no entry, or a value equal to "null" ignoring case, falls
        // back to super.method_7878.
        if (Config.getCustomIngredient().items.getOrDefault(stack.method_7909().kjs$getId(), "null").equalsIgnoreCase("null"))
            return super.method_7878(stack, ingredient);
        else
            return class_1856.method_8091(class_2378.field_11142.method_10223(new class_2960(Config.getCustomIngredient().items.get(stack.method_7909().kjs$getId())))).method_8093(ingredient);
    }

    @Redirect(method = "onStoppedUsing", at = @At(value = "INVOKE", target = "Lnet/mk/archers_arsenal/items/ModBowItem;getPullProgress(I)F"))
    public float modifyF(int useTicks, @Local(argsOnly = true) class_1799 stack) {
        // With no QUICK_CHARGE modifiers for field_6173, the value of class_1753.method_7722 is
        // returned unchanged.
        if (!stack.method_7926(class_1304.field_6173).get(AttributeRegistry.QUICK_CHARGE).isEmpty()) {
            // The AtomicReference lets the lambda build a sum, since a local captured by a lambda
            // must be effectively final.
            AtomicReference<Double> modifier = new AtomicReference<>(0.0);
            stack.method_7926(class_1304.field_6173).get(AttributeRegistry.QUICK_CHARGE).forEach(attributeModifier -> {
                // Amounts from method_6186 are added as plain numbers; each modifier's operation
                // is not consulted.
                modifier.updateAndGet(v -> v + attributeModifier.method_6186());
            });
            // The draw time is 20 * (1 - total) ticks and the int is divided as a double, so no
            // truncation occurs; e.g. a total of 0.25 gives 15 ticks, and 15 ticks of use gives
            // 1.0.
            float f = (float) (useTicks / (20.0 - (20.0 * modifier.get())));
            // Eases the raw ratio: f = 0.5 becomes (0.25 + 1.0) / 3, about 0.417, while f = 1
            // stays 1.
            f = (f * f + f * 2.0F) / 3.0F;
            // Caps progress at 1 for any hold longer than the draw time, e.g. 30 ticks against 15
            // gives raw 2, eased to 2.67, then clamped.
            if (f > 1.0F) {
                f = 1.0F;
            }

            return f;
        } else {
            return class_1753.method_7722(useTicks);
        }
    }

}
