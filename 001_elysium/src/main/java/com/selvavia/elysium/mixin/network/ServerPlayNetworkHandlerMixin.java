/*
 * Intercepts onClientStatus on class_3244 for the handler's own field_14140. When the packet's
 * method_12119 is class_2800.field_12774 and MortalityEffect.isMortal holds, it runs a fixed
 * sequence on that entity and cancels the original handling.
 */
package com.selvavia.elysium.mixin.network;

import com.selvavia.elysium.effect.MortalityEffect;
import com.selvavia.elysium.effect.VanishingSoulEffect;

import net.minecraft.class_1293;
import net.minecraft.class_1934;
import net.minecraft.class_2799;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.revive.ReviveMain;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3244.class)
public abstract class ServerPlayNetworkHandlerMixin {

    @Shadow public class_3222 field_14140;

    @Inject(method = "onClientStatus", at = @At("HEAD"), cancellable = true)
    public void permadeath(class_2799 packet, CallbackInfo ci) {
        // Any other status value, or an entity for which isMortal is false, falls through to the
        // original handler untouched.
        if (
            packet.method_12119() == class_2799.class_2800.field_12774 &&
            MortalityEffect.isMortal(field_14140)
        ) {
            // method_7336 and method_6012 run before the two effects are added. The first
            // class_1293 is built with 5, 1 and three false flags; the second comes from
            // VANISHING_SOUL.getEffectInstance(10).
            field_14140.method_7336(class_1934.field_9219);
            field_14140.method_6012();
            field_14140.method_6092(
                    new class_1293(
                            ReviveMain.LIVELY_AFTERMATH_EFFECT,
                            5,
                            1,
                            false,
                            false,
                            false
                    )
            );
            field_14140.method_6092(
                    VanishingSoulEffect.VANISHING_SOUL.getEffectInstance(10)
            );
            ci.cancel();
        }
    }

}
