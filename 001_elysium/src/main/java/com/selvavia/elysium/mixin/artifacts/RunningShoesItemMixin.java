/*
 * Assigns RunningShoesItem's two static modifiers at the head of its static initializer and then
 * cancels it, so the original initializer body never runs. @Mutable is what allows these final
 * fields to be assigned here.
 */
package com.selvavia.elysium.mixin.artifacts;

import artifacts.common.item.curio.CurioItem;
import artifacts.common.item.curio.feet.RunningShoesItem;

import java.util.UUID;

import net.minecraft.class_1322;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(RunningShoesItem.class)
public class RunningShoesItemMixin extends CurioItem {
    @Shadow
    @Final
    @Mutable
    public static class_1322 SPEED_BOOST_MODIFIER;

    @Shadow
    @Final
    @Mutable
    public static class_1322 STEP_HEIGHT_MODIFIER;

    @Inject(method = "<clinit>", at = @At("HEAD"), cancellable = true)
    private static void init(CallbackInfo ci) {
        // The speed modifier has value 0.2 and operation field_6331. Its fixed UUID gives the same
        // id on every load.
        SPEED_BOOST_MODIFIER = new class_1322(UUID.fromString("ac7ab816-2b08-46b6-879d-e5dea34ff305"),
                "artifacts:running_shoes_movement_speed",
                0.2, class_1322.class_1323.field_6331);
        // The step-height modifier has value 0.5 and operation field_6328.
        STEP_HEIGHT_MODIFIER = new class_1322(UUID.fromString("7e97cede-a343-411f-b465-14cdf6df3666"),
                "artifacts:running_shoes_step_height",
                0.5, class_1322.class_1323.field_6328);
        // Any other static field the original initializer would set stays at its default, because
        // nothing after HEAD runs.
        ci.cancel();
    }
}
