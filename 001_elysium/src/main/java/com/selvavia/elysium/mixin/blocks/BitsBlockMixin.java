package com.selvavia.elysium.mixin.blocks;

import io.github.coolmineman.bitsandchisels.BitsBlock;

import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(BitsBlock.class)
public class BitsBlockMixin {

    /**
     * Changes the settings argument of the Block super call, so the block's constructor already
     * consumes the new hardness.
     */
    @ModifyArg(method = "<init>",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2248;<init>(Lnet/minecraft/class_4970$class_2251;)V"),
            index = 0)
    private static class_4970.class_2251 softerBlock(class_4970.class_2251 settings) {
        return settings.method_36557(0.6942067f);
    }
}
