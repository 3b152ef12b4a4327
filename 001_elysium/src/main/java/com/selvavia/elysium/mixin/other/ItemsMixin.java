/*
 * Raises two int constants of 16 in class_1802's static initializer to 64.
 */
package com.selvavia.elysium.mixin.other;

import net.minecraft.class_1802;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_1802.class)
public class ItemsMixin {
    /**
     * Ordinals count occurrences of 16 in the initializer from zero, so 31 is the 32nd and 11 the
     * 12th. Any 16 added or removed earlier shifts which value changes.
     */
    @ModifyConstant(
            method = "<clinit>",
            constant = @Constant(
                    intValue = 16,
                    ordinal = 31
            )
    )
    private static int changeCountHoney(int constant) {
        return 64;
    }

    @ModifyConstant(
            method = "<clinit>",
            constant = @Constant(intValue = 16, ordinal = 11)
    )
    private static int changeCountEgg(int constant) {
        return 64;
    }
}
