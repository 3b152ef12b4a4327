/*
 * Changes a boss entity's combat. Its invulnerability test no longer sees projectiles, and its
 * melee hits can inflict a bleed effect. Its beam attack damage follows one of its own attributes.
 */
package com.selvavia.elysium.mixin.other;

import io.jingreenn.mc.entity.SoulGuardianEntity;

import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(SoulGuardianEntity.class)
public class SoulGuardianEntityMixin extends class_1308 {
	protected SoulGuardianEntityMixin(class_1299<? extends class_1308> entityType, class_1937 world) {
		super(entityType, world);
	}

	/**
	 * Every isProjectile call inside isInvulnerableTo reports false.
	 */
	@Redirect(method = "isInvulnerableTo", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/damage/DamageSource;isProjectile()Z"))
	public boolean noProjectile(class_1282 instance) {
		return false;
	}

	@Override
	public boolean method_6121(class_1297 target) {
		// Only a successful hit on a living target applies the effect, for 120 ticks at amplifier
		// 0. Any failure in the lookup or in applying it is ignored, so the hit still counts.
		if (super.method_6121(target)) {
			if (target instanceof class_1309) {
				try {
					((class_1309) target).method_37222(new class_1293(class_2378.field_11159.method_10223(new class_2960("soulsweapons:bleed")), 120, 0), this);
				} catch (Exception ignored) {

				}
			}
			return true;
		}
		return false;
	}

	/**
	 * Index 2 is the float damage argument of the MagicBeamAttack constructor; it is replaced by
	 * this entity's field_23721 attribute value.
	 */
	@ModifyArg(method = "startBeamAttack", at = @At(value = "INVOKE", target = "Lio/jingreenn/mc/entity/attack/MagicBeamAttack;<init>(Lnet/minecraft/entity/LivingEntity;Lnet/minecraft/entity/LivingEntity;FDDI)V"), index = 2)
	public float changeDamageBeam(float damage) {
		return (float) this.method_26825(class_5134.field_23721);
	}
}
