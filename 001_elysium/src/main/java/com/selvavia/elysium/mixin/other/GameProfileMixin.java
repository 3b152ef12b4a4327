/*
 * On dedicated servers, makes a profile report the value of its lpName property as its name
 * whenever that property is present.
 */
package com.selvavia.elysium.mixin.other;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.PropertyMap;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.SERVER)
@Mixin(value = GameProfile.class, remap = false)
public abstract class GameProfileMixin {
    @Shadow public abstract PropertyMap getProperties();
    @Inject(
            method = "getName",
            at = @At("HEAD"),
            cancellable = true
    )
    public void useLpName(CallbackInfoReturnable<String> cir) {
        // A property map can hold several values under one key, and only the first value the
        // iterator yields is used.
        var namePropertyCollection = this.getProperties().get("lpName");
        // When there is no lpName entry, the original getName runs unchanged.
        if (!namePropertyCollection.isEmpty()) cir.setReturnValue(namePropertyCollection.iterator().next().getValue());
    }
}
