/*
 * Mixin accessor interface that gives outside code read access to the target handler's GameProfile
 * field through getProfile().
 */
package com.selvavia.elysium.mixin.other;

import com.mojang.authlib.GameProfile;

import net.minecraft.class_3248;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_3248.class)
public interface ServerLoginNetworkHandlerAccessor {
	@Accessor
	GameProfile getProfile();
}
