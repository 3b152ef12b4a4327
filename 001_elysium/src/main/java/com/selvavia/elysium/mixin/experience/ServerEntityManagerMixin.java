/*
 * Filters class_1303 entities as they are added through class_5579's addEntity while the
 * disableExperience feature is on. Each newly added one (existing false) gets the ExperienceData
 * for its dimension. The entities in a box at its block position are then scanned through the
 * shadowed method_31841. The add returns false unless one of them is an allowed mob, a class_1683
 * with allowBottledExp, or a class_2609 with allowFurnaceExp.
 */
package com.selvavia.elysium.mixin.experience;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.config.ExperienceData;

import net.minecraft.class_1297;
import net.minecraft.class_1303;
import net.minecraft.class_1308;
import net.minecraft.class_1429;
import net.minecraft.class_1588;
import net.minecraft.class_1683;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_2609;
import net.minecraft.class_2960;
import net.minecraft.class_5568;
import net.minecraft.class_5577;
import net.minecraft.class_5579;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin( class_5579.class )
public abstract class ServerEntityManagerMixin<T extends class_5568> {

	/**
	 * Tests the mob's registry id first, then the elysium:hostile and elysium:animal entries for
	 * class_1588 and class_1429 instances; e.g. with allowedMobSources {elysium:animal}, a
	 * class_1429 passes the third test and any other mob gets false.
	 */
	@Unique
	private static boolean isExpAllowedFrom(@NotNull ExperienceData config, @NotNull class_1308 mob ) {
		class_2960 type = class_2378.field_11145.method_10221(mob.method_5864());

		// explicitly allowed
		if ( config.allowedMobSources.contains(type.toString()) ) {
			if (Config.getData().logging.experienceBlocker) {
				Elysium.LOGGER.info("Mob matched allowed type `{}`", type);
			}
			return true;
		}

		// hostile allowed ?
		if ( (mob instanceof class_1588) && config.allowedMobSources.contains("elysium:hostile") ) {
			if (Config.getData().logging.experienceBlocker) {
				Elysium.LOGGER.info("Mob matched allowed type `elysium:hostile`");
			}
			return true;
		}

		// animal allowed ?
		if ( (mob instanceof class_1429) && config.allowedMobSources.contains("elysium:animal") ) {
			if (Config.getData().logging.experienceBlocker) {
				Elysium.LOGGER.info("Mob matched allowed type `elysium:animal`");
			}
			return true;
		}

		return false;
	}

	@Shadow
	public abstract class_5577<T> method_31841();

	@Inject( method = "addEntity(Lnet/minecraft/world/entity/EntityLike;Z)Z", at = @At("HEAD"), cancellable = true )
	public void removeExperienceEntities(T entity, boolean existing, CallbackInfoReturnable<Boolean> cir ) {
		if ( !Config.getData().features.disableExperience )
			return;

		// already existing or not an entity, exit
		if ( existing || !(entity instanceof class_1297) )
			return;

		// get the exp config for this dimension
		final class_1937 world = ((class_1297) entity).field_6002;
		final var id = world.method_27983().method_29177().toString();
		// Keyed by the world key string; a missing entry falls back to elysium:default, and if
		// that is also missing the entity is added unchanged after an error log.
		ExperienceData config = Config.getData().experienceSettings.get(id);
		if ( config == null ) {
			config = Config.getData().experienceSettings.get("elysium:default");
		}

		if ( config == null ) {
			Elysium.LOGGER.error("Experience setting for dimension `{}` is missing, and there are no defaults, will do nothing!", id);
			return;
		}

		// check if it is experience, and prevent it in that case
		if ( entity instanceof class_1303 ) {
			if (Config.getData().logging.experienceBlocker ) {
				Elysium.LOGGER.info(
						"Experience config for `{}`{}: enabled={}, furnace={}, bottled={}, mobs={}",
						id,
						Config.getData().experienceSettings.containsKey(id) ? "" : " ( using defaults )",
						config.enable,
						config.allowFurnaceExp,
						config.allowBottledExp,
						config.allowedMobSources
				);
			}

			// enable false turns filtering off for the dimension, so the entity is added as
			// normal.
			if ( !config.enable ) return;
			// A one-element array lets the lambda clear the flag; it starts true, so finding no
			// qualifying neighbour blocks the entity.
			final var prevent = new boolean[] { true };

			var finalConfig = config;
			// Only entities inside the box built from the entity's block position are visited;
			// after the flag clears, the rest return at once.
			this.method_31841().method_31807(new class_238(entity.method_24515()), it -> {
				// early exit if already allowed
				if ( !prevent[0] )
					return;

				if ( it instanceof class_1308 mob && ServerEntityManagerMixin.isExpAllowedFrom(finalConfig, mob) ) {
					prevent[0] = false;
				} else if ( it instanceof class_1683 && finalConfig.allowBottledExp ) {
					prevent[0] = false;
				} else if ( it instanceof class_2609 && finalConfig.allowFurnaceExp ) {
					prevent[0] = false;
				}
			});

			// Setting a return value at HEAD cancels addEntity, which reports false and never adds
			// the entity.
			if (prevent[0]) { cir.setReturnValue(false); }
		}
	}
}
