/*
 * Changes the outline shape of raised blinds. When RAISE is false, the original getOutlineShape
 * runs unchanged. When RAISE is true, the TOP part gets one of four small boxes chosen by FACING,
 * and every other part gets the class_259.method_1073 shape. The boxes are built once, as static
 * fields.
 */
package com.selvavia.elysium.mixin.blocks;

import net.kikoz.mcwwindows.objects.Blinds;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_3726;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Blinds.class)
public abstract class BlindMixin {
    /**
     * All four boxes share 11.0 and 16.0 as their second and fifth arguments. Each narrows one
     * horizontal pair to a 4-unit band; for example, SMALL_WEST uses 12.0–16.0 on the first pair
     * and SMALL_EAST uses 0.0–4.0.
     */
    @Unique
    private static final class_265 SMALL_WEST = class_2248.method_9541(12.0D, 11.0D, 0.0D, 16.0D, 16.0D, 16.0D);

    @Unique
    private static final class_265 SMALL_SOUTH = class_2248.method_9541(0.0D, 11.0D, 0.0D, 16.0D, 16.0D, 4.0D);

    @Unique
    private static final class_265 SMALL_EAST = class_2248.method_9541(0.0D, 11.0D, 0.0D, 4.0D, 16.0D, 16.0D);

    @Unique
    private static final class_265 SMALL_NORTH = class_2248.method_9541(0.0D, 11.0D, 12.0D, 16.0D, 16.0D, 16.0D);

    /**
     * These are shadowed from Blinds so the injected code reads the same state properties that the
     * block defines.
     */
    @Shadow
    @Final
    public static class_2753 FACING;
    @Shadow
    @Final
    public static class_2746 RAISE;
    @Shadow
    @Final
    private static class_2754<Blinds.BlindsPart> PART;

    @Inject(method = "getOutlineShape", at = @At("HEAD"), cancellable = true)
    private void fixHitbox(class_2680 blockState, class_1922 getter, class_2338 blockPos, class_3726 collisionContext, CallbackInfoReturnable<class_265> cir) {
        // Returning without setting a value lets the original method compute the shape.
        if (!blockState.method_11654(RAISE)) return;

        if (blockState.method_11654(PART) != Blinds.BlindsPart.TOP) {
            cir.setReturnValue(class_259.method_1073());
        } else {
            // Each handled FACING value has its own box. For example, field_11043 gives
            // SMALL_NORTH, whose third-argument band is 12.0–16.0.
            switch ((blockState.method_11654(FACING))) {
                case field_11043 -> {
                    cir.setReturnValue(SMALL_NORTH);
                }
                case field_11035 -> {
                    cir.setReturnValue(SMALL_SOUTH);
                }
                case field_11034 -> {
                    cir.setReturnValue(SMALL_EAST);
                }
                case field_11039 -> {
                    cir.setReturnValue(SMALL_WEST);
                }
                default -> {
                    cir.setReturnValue(null);
                }
            }
        }
    }
}
