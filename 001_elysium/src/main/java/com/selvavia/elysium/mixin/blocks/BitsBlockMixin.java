package com.selvavia.elysium.mixin.blocks;

import io.github.coolmineman.bitsandchisels.BitsBlock;

import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BitsBlock.class)
public class BitsBlockMixin {

    /**
     * Injected at HEAD, so the settings are changed before the block's constructor consumes them.
     */
    @Inject(method = "<init>",
            at = @At("HEAD"))
    private void softerBlock(class_4970.class_2251 settings, CallbackInfo ci) {
        settings.method_36557(0.6942067f);
    }
}
