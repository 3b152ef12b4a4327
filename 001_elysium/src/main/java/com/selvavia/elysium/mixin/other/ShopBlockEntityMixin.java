/*
 * Ties each ShopBlockEntity to its owner in the level component from CompRegistry.ELYSIUM_LEVEL.
 * On server-side ticks it either breaks an ownerless shop or makes sure the owner and position are
 * recorded. It then sets isRegistered so that later ticks return at once.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.registry.CompRegistry;
import com.selvavia.elysium.util.Const;
import com.glisco.numismaticoverhaul.block.ShopBlockEntity;

import java.util.UUID;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ShopBlockEntity.class)
public abstract class ShopBlockEntityMixin extends class_2586 {

	/**
	 * The flag is held only in memory here, so each newly created instance checks once again. The
	 * hasShop check keeps that repeat from adding a second record.
	 */
	@Unique
	public boolean isRegistered = false;

	@Shadow
	public abstract UUID getOwner();

	public ShopBlockEntityMixin(class_2591<?> type, class_2338 pos, class_2680 state) { super(type, pos, state); }

	/**
	 * Registers the shop with its owner once, breaking shops without an owner
	 * @param ci CallbackInfo
	 */
	@Inject(method = "tick()V", at = @At("HEAD"), remap = false)
	private void tick(CallbackInfo ci) {
		// A world that is not client-side is required; before the world is set, or on the client,
		// nothing happens.
		if (field_11863 == null || field_11863.method_8608()) return;
		if (isRegistered) return;

		if (getOwner() == null) {
			// ownerless shop
			field_11863.method_22352(method_11016(), false);
			return;
		}
		if (CompRegistry.ELYSIUM_LEVEL.get(Const.server.method_27728()).hasShop(getOwner(), method_11016())) {
			isRegistered = true;
			return;
		} else {
			CompRegistry.ELYSIUM_LEVEL.get(Const.server.method_27728()).addShop(getOwner(), method_11016());
			isRegistered = true;
		}
	}
}
