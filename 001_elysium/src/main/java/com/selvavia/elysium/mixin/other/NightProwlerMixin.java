/*
 * Replaces NightProwler's createBossAttributes with a fixed attribute set built on
 * class_1588.method_26918(). Health comes from ConfigConstructor.night_prowler_health; the other
 * six attributes are constants, e.g. 150.0 for field_23717 and 10.0 for field_23721.
 */
package com.selvavia.elysium.mixin.other;

import net.minecraft.class_1588;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.soulsweaponry.config.ConfigConstructor;
import net.soulsweaponry.entity.mobs.NightProwler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(NightProwler.class)
public class NightProwlerMixin {

    @Inject(method = "createBossAttributes", at = @At("HEAD"), cancellable = true)
    private static void changeDamage(CallbackInfoReturnable<class_5132.class_5133> cir) {
        // setReturnValue on a cancellable head injection already stops the original body; the
        // cancel() that follows keeps this builder as the result.
        cir.setReturnValue(class_1588.method_26918()
                .method_26868(class_5134.field_23717, 150.0)
                .method_26868(class_5134.field_23716, ConfigConstructor.night_prowler_health)
                .method_26868(class_5134.field_23719, 0.3)
                .method_26868(class_5134.field_23721, 10.0)
                .method_26868(class_5134.field_23718, 10.0)
                .method_26868(class_5134.field_23724, 10.0)
                .method_26868(class_5134.field_23720, 0.8));

        cir.cancel();
    }

}
