/*
 * Client-side renderer hooks that give every living-entity renderer wing feature layers at
 * construction. They also hide name and level labels unless the local player has the NAMETAGS
 * power active. Both label hooks run right after the local player's scoreboard-team lookup and
 * return false, letting the original logic continue only when the power is active.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.client.ElysiumClient;
import com.selvavia.elysium.feature.WingsFeature;
import com.selvavia.elysium.registry.PowerTypeRegistry;

import io.github.apace100.apoli.component.PowerHolderComponent;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_310;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_5617;
import net.minecraft.class_583;
import net.minecraft.class_746;
import net.minecraft.class_897;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = class_922.class, priority = 1100)
public abstract class LivingEntityRendererMixin<T extends class_1309, M extends class_583<T>>
		extends class_897<T>
		implements class_3883<T, M> {

	/**
	 * Only here to satisfy the superclass constructor.
	 */
	protected LivingEntityRendererMixin(class_5617.class_5618 ctx) { super(ctx); }

	/**
	 * Exposes the renderer's addFeature so onInit can register layers.
	 */
	@Invoker("addFeature")
	@Environment(EnvType.CLIENT)
	protected abstract boolean addFeature(class_3887<?, ?> feature);

	@Inject(
			at = @At("RETURN"),
			method = "<init>"
	)
	@Environment(EnvType.CLIENT)
	public void onInit(class_5617.class_5618 ctx, class_583<?> model, float shadowRadius, CallbackInfo ci) {
		// One WingsFeature is added per WINGS entry, so three entries give each renderer three
		// wing layers.
		for (int i = 0; i < ElysiumClient.WINGS.size(); i++) {
			addFeature(new WingsFeature<>((class_922) (Object) this));
		}
	}

	@Inject(
		method="hasLabel(Lnet/minecraft/entity/LivingEntity;)Z",
		at = @At(
			value="INVOKE",
			target = "net/minecraft/client/network/ClientPlayerEntity.getScoreboardTeam()Lnet/minecraft/scoreboard/AbstractTeam;",
			shift = At.Shift.AFTER
		),
		cancellable = true
	)
	public void hideNamePlate(T livingEntity, CallbackInfoReturnable<Boolean> cir) {
		class_746 player = class_310.method_1551().field_1724;
		assert player != null : "Why are we rendering the player when we're not playing??";
		PowerHolderComponent component =  PowerHolderComponent.KEY.get(player);
		// With the power active the method returns without a value, and the original label logic
		// decides.
		if (component.hasPower(PowerTypeRegistry.NAMETAGS) && component.getPower(PowerTypeRegistry.NAMETAGS).isActive()) return;
		cir.setReturnValue(false);
	}

	/**
	 * require 0 lets the game start without the mod that defines playerex_shouldRenderLevel. remap
	 * false keeps that name as written, while the inner target is remapped.
	 */
	@Inject(
		method="playerex_shouldRenderLevel",
		at = @At(
			value="INVOKE",
			target = "net/minecraft/client/network/ClientPlayerEntity.getScoreboardTeam()Lnet/minecraft/scoreboard/AbstractTeam;",
			remap = true,
			shift = At.Shift.AFTER
		),
		cancellable = true,
		require = 0,
		remap = false
	)
	public void hideLevelPlate(T livingEntity, CallbackInfoReturnable<Boolean> cir) {
		class_746 player = class_310.method_1551().field_1724;
		assert player != null : "Why are we rendering the player when we're not playing??";
		PowerHolderComponent component =  PowerHolderComponent.KEY.get(player);
		if (component.hasPower(PowerTypeRegistry.NAMETAGS) && component.getPower(PowerTypeRegistry.NAMETAGS).isActive()) return;
		cir.setReturnValue(false);
	}
}
