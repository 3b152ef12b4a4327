/*
 * Hooks GOML's Claim in two places. A denied permission can be granted while the claim is disabled
 * by taxes, and a destroyed claim is dropped from ClaimSaverAndLoader by its origin.
 */
package com.selvavia.elysium.mixin.goml;

import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.util.ClaimSaverAndLoader;
import com.selvavia.elysium.util.Const;
import com.selvavia.elysium.util.TaxesUtil;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import draylar.goml.api.Claim;
import draylar.goml.block.ClaimAnchorBlock;

import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = Claim.class)
public abstract class ClaimMixin {

	/**
	 * Only a false result is changed, and only when the feature is on and Const.server is set. The
	 * result then becomes TaxesUtil.isClaimDisabled for this claim with the server's method_30002
	 * world, so a disabled claim grants permission to any UUID checked.
	 */
	@ModifyReturnValue(
			method = "hasPermission(Ljava/util/UUID;)Z",
			at = @At("RETURN"),
			remap = false
	)
	public boolean disableClaim(boolean original) {
		if (!Config.getData().features.claimModifications) return original;

		if (Const.server != null && !original)
			original = TaxesUtil.isClaimDisabled((Claim) (Object) this, Const.server.method_30002());
		return original;
	}

    /**
     * Removes the saved entry keyed by this claim's origin during destruction, at the point where
     * its ticked players are cleared. Unlike the other hook, this one ignores the feature flag.
     */
    @Inject(method = "internal_onDestroyed", at = @At(
        value = "INVOKE",
        target = "Ldraylar/goml/api/Claim;clearTickedPlayers()V"
    ), remap = false)
    public void removeClaim(CallbackInfo ci) {
        ClaimSaverAndLoader.removeClaim(origin);
    }

    @Shadow(remap = false)
    public abstract ClaimAnchorBlock getType();

	@Shadow public abstract class_2960 getWorld();
	@Shadow @Nullable public abstract class_3218 getWorldInstance(MinecraftServer server);

	/**
	 * Shadow of the claim's origin, used as the key for removing saved data.
	 */
	@Shadow @Final private class_2338 origin;
}
