/*
 * Pins the digging claws' static base mining level to -1.
 */
package com.selvavia.elysium.mixin.other;

import artifacts.common.item.curio.hands.DiggingClawsItem;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(DiggingClawsItem.class)
public class DiggingClawsItemMixin {

    /**
     * Mutable lets the hook below assign this final static.
     */
    @Mutable
    @Shadow @Final public static int NEW_BASE_MINING_LEVEL = -1;

    /**
     * Reapplied at the end of every construction, so any value the constructor set is overwritten
     * with -1.
     */
    @Inject(at = @At("TAIL"), method = "<init>")
    private void level(CallbackInfo ci) {
        NEW_BASE_MINING_LEVEL = -1;
    }

}
