/*
 * Cancels the flee goal's start check at its head, returning false whenever field_6390 already
 * holds a class_1493 instance, so the goal cannot start then. Any other value, including null,
 * lets the original check run unchanged.
 */
package com.selvavia.elysium.mixin.entitys.goals;

import net.minecraft.class_1309;
import net.minecraft.class_1338;
import net.minecraft.class_1352;
import net.minecraft.class_1493;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1338.class)
public abstract class FleeEntityGoalMixin<T extends class_1309> extends class_1352 {
    @Shadow @Nullable protected T field_6390;

    @Inject(method = "canStart", at = @At("HEAD"), cancellable = true)
    public void noEscapeFromWolf(CallbackInfoReturnable<Boolean> cir) {
        if (field_6390 instanceof class_1493) {
            cir.setReturnValue(false);
        }
    }
}
