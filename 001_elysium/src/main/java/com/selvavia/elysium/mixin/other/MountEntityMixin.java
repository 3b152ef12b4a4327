/*
 * Overrides how MountEntity's stats are produced. createMountAttributes is replaced by a builder
 * that takes speed from the configured mysticSpeed and health and attack from the
 * Settings.settings entry for the mount key, while calcMinSpeedStat and calcSpeedStat both return
 * mysticSpeed, giving a single speed for both calculations. interactMob returns field_5811 early
 * when the player's hand holds any of three specific items.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.config.Config;
import com.yahoo.chirpycricket.mythicmounts.config.Settings;
import com.yahoo.chirpycricket.mythicmounts.entity.MountEntity;
import com.yahoo.chirpycricket.mythicmounts.registery.Entities;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(MountEntity.class)
public abstract class MountEntityMixin extends class_1297 {

	public MountEntityMixin(class_1299<?> type, class_1937 world) {
		super(type, world);
	}

	@Inject(method = "createMountAttributes", at = @At("HEAD"), cancellable = true)
	private static void changeSpeed(Entities.EntityKey mountKey, CallbackInfoReturnable<class_5132.class_5133> cir) {
		// Starts from class_1308.method_26828() and sets six attributes: 1.0, 1.0 and 0.6F are the
		// same for every mount, speed comes from config, and health and attack from the entry for
		// mountKey.
		cir.setReturnValue(class_1308.method_26828()
				.method_26868(class_5134.field_23728, 1.0)
				.method_26868(class_5134.field_23719, Config.getData().mysticSpeed)
				.method_26868(class_5134.field_23718, 1.0)
				.method_26868(class_5134.field_23720, 0.6F)
				.method_26868(class_5134.field_23716, Settings.settings.get(mountKey).health)
				.method_26868(class_5134.field_23721, Settings.settings.get(mountKey).attack));
	}

	/**
	 * remap = false makes Mixin look the method up by the name as written instead of through the
	 * game's mappings.
	 */
	@Inject(method = "calcMinSpeedStat", at = @At("HEAD"), cancellable = true, remap = false)
	private static void staticMinSpeed(Entities.EntityKey mountKey, CallbackInfoReturnable<Float> cir) {
		cir.setReturnValue(Config.getData().mysticSpeed);
	}

	/**
	 * With both calculations returning the same config value, the minimum and the rolled speed are
	 * equal; e.g. mysticSpeed 0.3 gives 0.3 from each.
	 */
	@Inject(method = "calcSpeedStat", at = @At("HEAD"), cancellable = true, remap = false)
	private static void staticRandomSpeed(Entities.EntityKey mountKey, CallbackInfoReturnable<Float> cir) {
		cir.setReturnValue(Config.getData().mysticSpeed); //No more random speed for you
	}

	@Inject(method = "interactMob", at = @At("HEAD"), cancellable = true)
	private void PreventMiniMount(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
		class_1799 itemStack = player.method_5998(hand);

		class_1792 item = itemStack.method_7909();

		// Items are compared by reference because each registered item is one shared instance;
		// holding any of the three returns field_5811 and skips the original body, while other
		// items fall through to it.
		if (item == class_1802.field_8648 || item == class_1802.field_8529 || item == class_1802.field_8674) {
			cir.setReturnValue(class_1269.field_5811);
		}
	}

}
