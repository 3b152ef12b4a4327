/*
 * Keeps ClaimSaverAndLoader's data in step with GOML by dropping the entry keyed by a claim's box
 * origin each time WorldClaimComponent.remove finishes.
 */
package com.selvavia.elysium.mixin.goml;

import com.selvavia.elysium.util.ClaimSaverAndLoader;
import com.llamalad7.mixinextras.sugar.Local;

import draylar.goml.api.Claim;
import draylar.goml.cca.WorldClaimComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = WorldClaimComponent.class)
public class WorldClaimComponentMixin {
    @Inject(method = "remove",at = @At("TAIL"), remap = false)
    public void removeClaim(CallbackInfo ci, @Local(argsOnly = true) Claim info){
        ClaimSaverAndLoader.removeClaim(info.getClaimBox().getOrigin());
    }
}
