/*
 * Cancels CopperWindChimeBlock.playTieSound at its head, so that method's body never runs for any
 * world or position.
 */
package com.selvavia.elysium.mixin.blocks;

import com.nick.chimes.block.CopperWindChimeBlock;

import net.minecraft.class_1937;
import net.minecraft.class_2338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CopperWindChimeBlock.class)
public abstract class CopperWindChimeBlockMixin {

    @Inject(method = "playTieSound",
            at = @At("HEAD"),
            cancellable = true
    )
    public void noTieSound(class_1937 world, class_2338 pos, CallbackInfo ci) {
        ci.cancel();
    }
}
