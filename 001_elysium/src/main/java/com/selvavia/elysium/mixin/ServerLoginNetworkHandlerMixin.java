/*
 * Exposes the target class's GameProfile field, named profile by the getter, through a
 * Mixin-generated accessor.
 */
package com.selvavia.elysium.mixin;

import com.mojang.authlib.GameProfile;

import net.minecraft.class_3248;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_3248.class)
public interface ServerLoginNetworkHandlerMixin {

	@Accessor
	GameProfile getProfile();

}
