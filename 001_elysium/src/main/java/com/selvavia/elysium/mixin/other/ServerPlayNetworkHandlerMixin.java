package com.selvavia.elysium.mixin.other;

import net.minecraft.class_2884;
import net.minecraft.class_3222;
import net.minecraft.class_3244;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3244.class)
public class ServerPlayNetworkHandlerMixin {

    @Shadow
    public class_3222 field_14140;

    /**
     * Inject onto <code>onSpectatorTeleport</code> method in order
     * to cancel packet execution for non-op players.
     *
     * @param packet TeleportToEntityC2SPacket already serialized by game
     * @param ci CallbackInfo
     */
    @Inject(at = @At("HEAD"), method = "onSpectatorTeleport", cancellable = true)
    private void onSpectatorTeleport(class_2884 packet, CallbackInfo ci) {
        // A non-op's spectator teleport packet is dropped before the handler body runs. Ops fall
        // through to normal handling.
        if (!field_14140.kjs$isOp())
            ci.cancel();
    }
}
