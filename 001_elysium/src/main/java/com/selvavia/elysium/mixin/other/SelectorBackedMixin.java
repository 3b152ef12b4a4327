/*
 * Hides name resolution from low-permission command sources. For a source failing method_9259(2),
 * getNames returns an empty list before its normal lookup runs. Sources at level 2 or higher get
 * the unchanged result.
 */
package com.selvavia.elysium.mixin.other;

import com.google.common.collect.Lists;
import com.mojang.authlib.GameProfile;

import java.util.Collection;

import net.minecraft.class_2168;
import net.minecraft.class_2191;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = class_2191.class_2193.class)
public class SelectorBackedMixin {

    @Inject(
            at = @At("HEAD"),
            method = "getNames",
            cancellable = true
    )
    public void noNamePlayers(class_2168 serverCommandSource, CallbackInfoReturnable<Collection<GameProfile>> cir){
        if (!serverCommandSource.method_9259(2)) {
            // A new empty list is built on each call.
            cir.setReturnValue(Lists.newArrayList());
            cir.cancel();
        }
    }

}
