/*
 * Exposes class_3248's GameProfile field through a Mixin-generated getter, reached by casting an
 * instance to this interface.
 */
package com.selvavia.elysium.mixin;

import com.mojang.authlib.GameProfile;

import net.minecraft.class_3248;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_3248.class)
public interface ServerLoginNetworkHandlerAccessor {
    @Accessor
    GameProfile getProfile();
}
