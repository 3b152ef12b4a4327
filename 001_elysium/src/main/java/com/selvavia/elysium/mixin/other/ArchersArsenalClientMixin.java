/*
 * Replaces the first model-predicate registration in ArchersArsenalClient.registerBow with a
 * predicate that factors in the QUICK_CHARGE attribute. Bows whose modifiers for
 * class_1304.field_6173 include QUICK_CHARGE reach a full value sooner. All other bows use the
 * original formula of elapsed ticks over 20.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.registry.AttributeRegistry;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_5272;
import net.minecraft.class_6395;
import net.mk.archers_arsenal.ArchersArsenalClient;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(ArchersArsenalClient.class)
public class ArchersArsenalClientMixin {
    /**
     * ordinal 0 targets only the first register call in registerBow; the provider passed to that
     * call is dropped, and a new one is registered under the same item and id.
     */
    @Redirect(method = "registerBow", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/client/item/ModelPredicateProviderRegistry;register(Lnet/minecraft/item/Item;Lnet/minecraft/util/Identifier;Lnet/minecraft/client/item/UnclampedModelPredicateProvider;)V",
            ordinal = 0))
    private void changeDefault(class_1792 item, class_2960 id , class_6395 pulling) {
        class_5272.method_27879(item, id, (stack, world, entity, seed) -> {
            if (entity == null) {
                return 0.0F;
            } else if (!stack.method_7926(class_1304.field_6173).get(AttributeRegistry.QUICK_CHARGE).isEmpty()) {
                // An AtomicReference holds the running sum because locals captured by a lambda
                // must be effectively final; every QUICK_CHARGE modifier value is added to it.
                var modifier = new AtomicReference<>(0.00);
                stack.method_7926(class_1304.field_6173)
                        .get(AttributeRegistry.QUICK_CHARGE)
                        .forEach(attributeModifier -> {
                            modifier.updateAndGet(v -> v + attributeModifier.method_6186());
                        });
                // The summed value shortens the 20-tick base: a total of 0.25 gives a divisor of
                // 15, so 15 ticks of use yields 1.0.
                return (float) ((stack.method_7935() - entity.method_6014()) / (20 - 20 * modifier.get()));
            } else {
                // Without quick charge, the value is nonzero only while entity's method_6030 is
                // this exact stack.
                return entity.method_6030() == stack ? (float)(stack.method_7935() - entity.method_6014()) / 20.0F : 0.0F;
            }
        });
    }
}
