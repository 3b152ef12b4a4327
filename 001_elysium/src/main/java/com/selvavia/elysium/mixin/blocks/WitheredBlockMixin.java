/*
 * Cancels WitheredBlock.onSteppedOn at its head, so nothing in that method runs when an entity
 * steps on the block. This includes any superclass call the method makes.
 */
package com.selvavia.elysium.mixin.blocks;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.soulsweaponry.blocks.WitheredBlock;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(WitheredBlock.class)
public class WitheredBlockMixin {

    @Inject(method = "onSteppedOn",
            at = @At("HEAD"), cancellable = true)
    private void removeDecay(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity, CallbackInfo ci) {
        ci.cancel();
    }

}
