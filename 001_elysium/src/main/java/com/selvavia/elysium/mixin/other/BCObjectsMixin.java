/*
 * Changes a constant used inside BCObjects.drinkItem from 16 to 64.
 */
package com.selvavia.elysium.mixin.other;

import dev.sterner.brewinandchewin.common.registry.BCObjects;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(BCObjects.class)
public interface BCObjectsMixin {
    /**
     * Because no ordinal is given, every int literal 16 in drinkItem is replaced, not only the
     * first.
     */
    @ModifyConstant(method = "drinkItem", constant = @Constant(intValue = 16))
    private static int changeStack(int constant) {
        return 64;
    }
}
