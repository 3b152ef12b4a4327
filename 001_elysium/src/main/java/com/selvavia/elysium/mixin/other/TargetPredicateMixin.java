/*
 * Adjusts the result of class_4051.test. When the original test passes, the target is a class_1657
 * and the testing entity is a class_1308, the result becomes false if the target's shadow power is
 * active with a value of exactly 10. Such entities therefore cannot pick that player as a target.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.registry.PowerTypeRegistry;

import io.github.apace100.apoli.component.PowerHolderComponent;

import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_4051;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4051.class)
public class TargetPredicateMixin {
    @Inject(
            method = "test",
            at = @At("RETURN"),
            cancellable = true
    )
    public void noShadow(class_1309 baseEntity, class_1309 targetEntity, CallbackInfoReturnable<Boolean> cir) {
        // Only true results are changed, so this hook never turns a rejected target into a valid
        // one. A shadow value of 9 or 11 leaves the result unchanged.
        if (cir.getReturnValue() && targetEntity instanceof class_1657 playerEntity && baseEntity instanceof class_1308) {
            final var component = PowerHolderComponent.KEY.get(playerEntity);
            if (component.hasPower(PowerTypeRegistry.INVISIBILITY_SHADOW)
                    && component.getPower(PowerTypeRegistry.INVISIBILITY_SHADOW).isActive()
                    && component.getPower(PowerTypeRegistry.INVISIBILITY_SHADOW).getValue() == 10 ) {
                cir.setReturnValue(false);
            }
        }
    }
}
