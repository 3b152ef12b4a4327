/*
 * Replaces the damage the boss goal passes in five attacks with a value read from the boss itself.
 * Each ModifyArg intercepts one damage call inside an attack method and discards the incoming
 * amount. In its place it returns the boss's class_5134.field_23721 attribute, quartered when the
 * boss is a copy, with getMobDamage as the shared source for all five.
 */
package com.selvavia.elysium.mixin.entitys.goals;

import net.minecraft.class_5134;
import net.soulsweaponry.entity.ai.goal.NightShadeGoal;
import net.soulsweaponry.entity.mobs.NightShade;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(NightShadeGoal.class)
public abstract class NightShadeGoalMixin {
    @Shadow(remap = false) @Final private NightShade boss;

    @Shadow(remap = false) protected abstract float getModifiedDamage(float originalDamage);

    @ModifyArg(
            method = "bigSwipes",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/soulsweaponry/entity/ai/goal/NightShadeGoal;damageTarget(Lnet/minecraft/entity/LivingEntity;F)V"
            ),
            index = 1
    )
    public float changeBigSwipes(float damage) {
        // index 1 selects damageTarget's float damage, which comes after the entity argument. An
        // attribute of 20 gives 20 here, or 5 for a copy.
        return boss.isCopy() ? this.getMobDamage() / 4 : this.getMobDamage();
    }

    @ModifyArg(
            method = "genericCharge",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/soulsweaponry/entity/ai/goal/NightShadeGoal;damageTarget(Lnet/minecraft/entity/LivingEntity;F)V"
            ),
            index = 1
    )
    public float changeGenericCharge(float damage) {
        return boss.isCopy() ? this.getMobDamage() / 4 : this.getMobDamage();
    }

    @ModifyArg(
            method = "aoe",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/soulsweaponry/entity/ai/goal/NightShadeGoal;damageTarget(Lnet/minecraft/entity/LivingEntity;F)V"
            ),
            index = 1
    )
    public float changeAoe(float damage) {
        return boss.isCopy() ? this.getMobDamage() / 4 : this.getMobDamage();
    }

    @ModifyArg(
            method = "throwMoonlight",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/soulsweaponry/entity/projectile/MoonlightProjectile;setDamage(D)V"
            )
    )
    public double changeThrowMoonlight(double damage) {
        // setDamage takes a single double, so no index is needed, and the float result widens to a
        // double.
        return boss.isCopy() ? this.getMobDamage() / 4 : this.getMobDamage();
    }


    @ModifyArg(
            method = "shadowBall",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/soulsweaponry/entity/projectile/MoonlightProjectile;setDamage(D)V"
            )
    )
    public double changeShadowBall(double damage) {
        return boss.isCopy() ? this.getMobDamage() / 4 : this.getMobDamage();
    }

    public @Unique
    float getMobDamage() {
        // The attribute is read again on every call, so any change to it on the boss applies to
        // the very next attack.
        return (float) this.boss.method_26826(class_5134.field_23721);
    }
}
