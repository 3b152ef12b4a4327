/*
 * Replaces int constants inside three static lambdas of ModPotions, each found by its exact name
 * (lambda$static$41, lambda$static$63 and lambda$static$17).
 */
package com.selvavia.elysium.mixin.other;

import net.creep3rcrafter.mysticpotions.register.ModPotions;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(ModPotions.class)
public class ModPotionsMysticMixin {

    /**
     * Only a method with exactly this name is matched; in it each 400 becomes 9600, twenty-four
     * times the old value.
     */
    @ModifyConstant(method = "lambda$static$41", constant = @Constant(intValue = 400))
    private static int changeTimeStrongProtection(int constant)
    {
        return 9600;
    }

    /**
     * Same literal 400 as above but a different lambda, and here it becomes 900, 2.25 times the
     * old value.
     */
    @ModifyConstant(method = "lambda$static$63", constant = @Constant(intValue = 400))
    private static int changeTimeFatalPoison(int constant) {
        return 900;
    }

    /**
     * Each 360 in this lambda becomes 900, 2.5 times the old value.
     */
    @ModifyConstant(method = "lambda$static$17", constant = @Constant(intValue = 360))
    private static int changeTimeStrongDecay(int constant) {
        return 900;
    }

}
