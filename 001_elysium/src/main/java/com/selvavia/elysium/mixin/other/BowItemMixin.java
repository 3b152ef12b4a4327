/*
 * Adjusts class_1753 in three places. method_7878 can take its accepted ingredient from
 * Config.getCustomIngredient().items, keyed by the item's id. In onStoppedUsing, pull progress is
 * recomputed from the QUICK_CHARGE modifiers on the stack. Each projectile passed to spawnEntity
 * may also get a critical hit from the user's RANGED_CRITICAL_CHANCE and RANGED_CRITICAL_DAMAGE
 * attributes before it is spawned.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.registry.AttributeRegistry;
import com.llamalad7.mixinextras.sugar.Local;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1753;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_1753.class)
public abstract class BowItemMixin extends class_1792 {

    @Shadow public static float method_7722(int useTicks) {return 0F;}

    public BowItemMixin(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        // getOrDefault with "null" lets both a missing id and a configured "null" (in any case)
        // fall back to the original check.
        if (Config.getCustomIngredient().items.getOrDefault(stack.method_7909().kjs$getId(), "null").equalsIgnoreCase("null")) {
            return super.method_7878(stack, ingredient);
        }

        // The configured string is parsed as an identifier, looked up in class_2378.field_11142
        // and turned into an ingredient by class_1856.method_8091, whose method_8093 tests the
        // offered ingredient.
        return class_1856.method_8091(class_2378.field_11142.method_10223(new class_2960(Config.getCustomIngredient().items.get(stack.method_7909().kjs$getId()))))
                .method_8093(ingredient);
    }


    @Redirect(
            method = "onStoppedUsing",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/item/BowItem;getPullProgress(I)F"
            )
    )
    public float modifyF(int useTicks, @Local(argsOnly = true) class_1799 stack) {
        if (!stack.method_7926(class_1304.field_6173).get(AttributeRegistry.QUICK_CHARGE).isEmpty()) {
            var modifier = new AtomicReference<>(0.00);
            stack.method_7926(class_1304.field_6173)
                    .get(AttributeRegistry.QUICK_CHARGE)
                    .forEach(attributeModifier -> {
                        modifier.updateAndGet(v -> v + attributeModifier.method_6186());
                    });
            // Dividing an int by a double keeps the fraction: a summed modifier of 0.5 gives a
            // divisor of 10, so 5 ticks yields 0.5.
            var f = (float)(useTicks / (20 - 20 * modifier.get()));
            // This is the same easing the original applies after dividing by 20: 0.5 becomes (0.25
            // + 1.0) / 3 ≈ 0.417.
            f = (f * f + f * 2.0F) / 3.0F;
            // Long draws would exceed 1 (a base of 2 gives 8/3), so the result is capped.
            if (f > 1.0F) {
                f = 1.0F;
            }
            return f;
        } else {
            return method_7722(useTicks);
        }
    }

    @Redirect(
            method = "onStoppedUsing",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/World;spawnEntity(Lnet/minecraft/entity/Entity;)Z"
            )
    )
    public boolean gemAttributes(class_1937 instance, class_1297 entity, @Local(argsOnly = true) class_1799 stack,
                                      @Local(argsOnly = true) class_1309 user) {

        // Math.random is in [0, 1), so a chance attribute of 0.25 crits about a quarter of shots,
        // and 0 never crits.
        if (Math.random() < user.method_26825(AttributeRegistry.RANGED_CRITICAL_CHANCE)) {
            // On a crit, a sound plays at the projectile's position and its method_7438 value is
            // set to method_7448 times (1 + RANGED_CRITICAL_DAMAGE), so 2.0 with 0.5 becomes 3.0;
            // the casts assume the spawned entity is a class_1665.
            instance.method_43128(
                    null,
                    entity.method_23317() + 0.5, entity.method_23318() + 0.6000000238418579, entity.method_23321() + 0.5,
                    class_3417.field_15016,
                    class_3419.field_15248,
                    1.0F,
                    1.0F
            );
            ((class_1665)(Object) entity).method_7438(((class_1665)(Object) entity).method_7448() * (1.00 + user.method_26825(AttributeRegistry.RANGED_CRITICAL_DAMAGE)));
        }

        ((class_1665)(Object) entity).method_7449(1);
        // method_7449(1) above applies to every projectile whether or not it crit, and the
        // original spawn call still runs.
        return instance.method_8649(entity);
    }

}
