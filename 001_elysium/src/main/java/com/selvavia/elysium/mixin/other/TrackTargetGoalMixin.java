/*
 * Stops a class_1588 mob's tracking goal when its current target is a player whose
 * INVISIBILITY_SHADOW resource power is active with a value of exactly 10. The hook runs at the
 * head of shouldContinue and sets false only in that case. Otherwise it sets nothing, and the
 * original method decides.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.registry.PowerTypeRegistry;

import io.github.apace100.apoli.component.PowerHolderComponent;
import io.github.apace100.apoli.power.ResourcePower;

import net.minecraft.class_1308;
import net.minecraft.class_1405;
import net.minecraft.class_1588;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1405.class)
public class TrackTargetGoalMixin {
    @Shadow
    @Final
    protected class_1308 field_6660;

    @Inject(method = "shouldContinue", at = @At("HEAD"), cancellable = true)
    public void noShadow(CallbackInfoReturnable<Boolean> cir) {
        // Each nested test narrows the case. The pattern variable then binds the target as a
        // player for the power lookup.
        if (field_6660.method_5968() != null) {
            if (field_6660 instanceof class_1588) {
                if (field_6660.method_5968() instanceof class_1657 playerEntity) {
                    PowerHolderComponent component = PowerHolderComponent.KEY.get(playerEntity);
                    // hasPower is checked first, so the ResourcePower casts run only when the
                    // power exists. A value of 9 or 11 lets the goal continue.
                    if (
                            component.hasPower(PowerTypeRegistry.INVISIBILITY_SHADOW) &&
                            ((ResourcePower) component.getPower(PowerTypeRegistry.INVISIBILITY_SHADOW)).isActive() &&
                            ((ResourcePower) component.getPower(PowerTypeRegistry.INVISIBILITY_SHADOW)).getValue() == 10
                    ) {
                        cir.setReturnValue(false);
                    }
                }
            }
        }
    }
}
