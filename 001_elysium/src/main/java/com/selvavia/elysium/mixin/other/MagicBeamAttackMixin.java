/*
 * Changes MagicBeamAttack so each entity it damages first receives a bleed effect, and beam damage
 * is dealt only on ticks where the counter is a multiple of ten. Both hooks act inside the beam's
 * existing tick and damage path.
 */
package com.selvavia.elysium.mixin.other;

import com.llamalad7.mixinextras.sugar.Local;

import io.jingreenn.mc.entity.attack.MagicBeamAttack;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MagicBeamAttack.class)
public abstract class MagicBeamAttackMixin {


    @Shadow @Final private class_1309 caster;

	@Shadow private int beamTickCounter;

	@Shadow protected abstract void damageEntitiesInBeam(class_243 start, class_243 direction, double distance);

	@Inject(
            method = "damageEntitiesInBeam",
            at = @At(
			  value = "INVOKE",
			  target = "Lnet/minecraft/entity/LivingEntity;damage(Lnet/minecraft/entity/damage/DamageSource;F)Z"
			)
    )
    public void effect(class_243 start, class_243 direction, double distance, CallbackInfo ci, @Local class_1309 entity) {
        // Applied right before each damage call on that entity: bleed fetched from the registry by
        // id, 120 ticks at amplifier 0, credited to the caster.
        entity.method_37222(new class_1293(class_2378.field_11159.method_10223(new class_2960("soulsweapons:bleed")), 120, 0), this.caster);
    }

	@Redirect(
		method = "tick",
		at=@At(
			value = "INVOKE",
			target = "Lio/jingreenn/mc/entity/attack/MagicBeamAttack;damageEntitiesInBeam(Lnet/minecraft/util/math/Vec3d;Lnet/minecraft/util/math/Vec3d;D)V"
		)
	)
	public void damageOnlyTotTicks(MagicBeamAttack instance, class_243 start, class_243 direction, double distance) {
		// Counter values 0, 10, 20 damage; values 1 to 9 skip, so damage falls to one tick in ten.
		if (this.beamTickCounter % 10 == 0) this.damageEntitiesInBeam(start, direction, distance);
	}
}
