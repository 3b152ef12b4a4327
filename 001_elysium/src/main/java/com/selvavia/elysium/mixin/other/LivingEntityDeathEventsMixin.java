/*
 * Forces the allowDeath handler of the targeted event class to return true at its start and
 * cancel. Its own body therefore never runs, and it never vetoes a death.
 */
package com.selvavia.elysium.mixin.other;

import moriyashiine.aylyth.common.event.LivingEntityDeathEvents;

import net.minecraft.class_1282;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntityDeathEvents.class)
public class LivingEntityDeathEventsMixin {

    @Inject(
            method = "allowDeath",
            at = @At("HEAD"),
            cancellable = true
    )
    private static void cancelAllowDeath(class_1309 livingEntity, class_1282 damageSource, float damageAmount, CallbackInfoReturnable<Boolean> cir) {
        // The original logic is skipped for every entity, damage source and amount.
        cir.setReturnValue(true);
        cir.cancel();
    }

}
