/*
 * Rewrites the int literal 450 in the static initializer of ModPotions to 900, so code running
 * during class initialization sees 900 wherever 450 appeared.
 */
package com.selvavia.elysium.mixin.other;

import net.emilsg.clutter.potion.ModPotions;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(ModPotions.class)
public class ModPotionsClutterMixin {

    /**
     * Matches every int 450 in <clinit>, not a single use, so each occurrence there is doubled.
     */
    @ModifyConstant(method = "<clinit>", constant = @Constant(intValue = 450))
    private static int changeTimeStrongProtection(int constant) {
        return 900;
    }

}
