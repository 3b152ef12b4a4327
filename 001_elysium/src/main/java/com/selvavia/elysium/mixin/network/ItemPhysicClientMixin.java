/*
 * Makes ItemPhysicClient.onPlayerInteractClient return false, without running its body, for any
 * player for which InhibitionEffect.noPickup holds.
 */
package com.selvavia.elysium.mixin.network;

import com.selvavia.elysium.effect.InhibitionEffect;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import team.creative.itemphysic.client.ItemPhysicClient;

@Mixin(ItemPhysicClient.class)
abstract class ItemPhysicClientMixin {

    @Environment(EnvType.CLIENT)
    @Inject(
            method = "onPlayerInteractClient",
            at = @At("HEAD"),
            cancellable = true
    )
    private static void denyPickup(
            class_1937 level,
            class_1657 player,
            boolean rightClick,
            CallbackInfoReturnable<Boolean> cir
    ) {
        // @Environment(EnvType.CLIENT) limits this handler to the client environment. level and
        // rightClick are ignored, so the result depends on the player alone.
        if (InhibitionEffect.noPickup(player)) {
            cir.setReturnValue(false);
        }
    }
}
