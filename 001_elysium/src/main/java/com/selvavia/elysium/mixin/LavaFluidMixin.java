/*
 * Cancels the target fluid class's flow method at its start whenever the server's DO_LAVA_FLOW
 * game rule is false; the rule is read on every call, so toggling it applies at the next flow.
 */
package com.selvavia.elysium.mixin;

import com.selvavia.elysium.registry.GameruleRegistry;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3609;
import net.minecraft.class_3610;
import net.minecraft.class_3616;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3616.class)
public abstract class LavaFluidMixin extends class_3609 {

	@Inject(method = "flow", at = @At("HEAD"), cancellable = true)
	protected void flow(
			class_1936 world,
			class_2338 pos,
			class_2680 state,
			class_2350 direction,
			class_3610 fluidState,
			CallbackInfo ci
	) {
		MinecraftServer server = world.method_8503();
		// Checked only with assertions enabled; otherwise a null server fails at the rule lookup
		// below.
		assert server != null : "Why is there a world with flowing lava with no server?";

		if (!server.method_3767().method_8355(GameruleRegistry.DO_LAVA_FLOW))
			ci.cancel();
	}

}
