/*
 * Makes class_5955's getDegradationResult hand back the state it was given, so that method reports
 * the input state as its own result.
 */
package com.selvavia.elysium.mixin.other;

import java.util.Optional;

import net.minecraft.class_2680;
import net.minecraft.class_5955;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_5955.class)
public interface OxidableMixin {

    /**
     * Optional.ofNullable turns a null state into an empty Optional; any other state S comes back
     * as Optional.of(S), and the original logic never runs.
     */
    @Inject(method = "getDegradationResult", at = @At("HEAD"), cancellable = true)
    default void noD(class_2680 state, CallbackInfoReturnable<Optional<class_2680>> cir) {
        cir.setReturnValue(Optional.ofNullable(state));
        cir.cancel();
    }

}
