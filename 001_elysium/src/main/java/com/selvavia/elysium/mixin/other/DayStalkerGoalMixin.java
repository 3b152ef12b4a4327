/*
 * Overrides damage and power values in the boss goal's attacks. Each @ModifyArg handler receives
 * the original argument of a call inside one attack method and returns a constant, so the original
 * value is discarded. Handlers with an index pick a specific argument position. Those without one
 * rely on the call having a single argument of the handler's type. noFlames replaces the
 * block-setting calls in decimate so they place nothing.
 */
package com.selvavia.elysium.mixin.other;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.soulsweaponry.entity.ai.goal.DayStalkerGoal;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin( DayStalkerGoal.class )
public class DayStalkerGoalMixin {

    /**
     * Index 1 is the float after the LivingEntity. Every damageTarget call in airCombustion gets
     * 10, since no ordinal narrows the match.
     */
    @ModifyArg(
            method = "airCombustion",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/soulsweaponry/entity/ai/goal/DayStalkerGoal;damageTarget(Lnet/minecraft/entity/LivingEntity;F)Z"
            ),
            index = 1
    )
    public float changeDamageAir( float damage ) {
        return 10;
    }

    @ModifyArg(
            method = "decimate",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/soulsweaponry/entity/ai/goal/DayStalkerGoal;damageTarget(Lnet/minecraft/entity/LivingEntity;F)Z"
            ),
            index = 1
    )
    public float changeDamageDecimate( float damage ) {
        return 10;
    }

    /**
     * setDamage takes a single double, so no index is needed; every flame pillar damage set in
     * chaosStorm becomes 10.0.
     */
    @ModifyArg(
            method = "chaosStorm",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/soulsweaponry/entity/projectile/invisible/FlamePillar;setDamage(D)V"
            )
    )
    public double changeDamagePillar( double damage ) {
        return 10.0D;
    }

    /**
     * ordinal = 1 matches only the second damageTarget call in dawnbreaker; the first keeps its
     * original damage.
     */
    @ModifyArg(
            method = "dawnbreaker",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/soulsweaponry/entity/ai/goal/DayStalkerGoal;damageTarget(Lnet/minecraft/entity/LivingEntity;F)Z",
                    ordinal = 1
            ),
            index = 1
    )
    public float changeDamageDawnBreaker( float damage ) {
        return 10;
    }

    /**
     * In shootSunlight's parameters (LivingEntity, int, float, RotationState), index 2 is the
     * float.
     */
    @ModifyArg(
            method = "dawnbreaker",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/soulsweaponry/entity/ai/goal/DayStalkerGoal;shootSunlight(Lnet/minecraft/entity/LivingEntity;IFLnet/soulsweaponry/entity/projectile/MoonlightProjectile$RotationState;)V"
            ),
            index = 2
    )
    public float changeDamageDawnBreakerSunLight( float damage ) {
        return 10;
    }

    @ModifyArg(
            method = "overheat",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/soulsweaponry/entity/projectile/invisible/FlamePillar;setDamage(D)V"
            )
    )
    public double changeDamageOverheat( double damage ) {
        return 10.0D;
    }

    @ModifyArg(
            method = "flamesReach",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/soulsweaponry/entity/ai/goal/DayStalkerGoal;damageTarget(Lnet/minecraft/entity/LivingEntity;F)Z"
            ),
            index = 1
    )
    public float changeDamageFlames( float damage ) {
        return 10;
    }

    /**
     * Without an index, Mixin uses the only float parameter of damageTarget, the same position as
     * index 1 above.
     */
    @ModifyArg(
            method = "skyHigh",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/soulsweaponry/entity/ai/goal/DayStalkerGoal;damageTarget(Lnet/minecraft/entity/LivingEntity;F)Z"
            )
    )
    public float changeSkyHigh(float damage) {
        return 10;
    }

    /**
     * aoeMelee takes (LivingEntity, double, double, float), so index 3 is the float; it is set to
     * 7 here rather than the 10 used elsewhere.
     */
    @ModifyArg(
            method = "flamethrower",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/soulsweaponry/entity/ai/goal/DayStalkerGoal;aoeMelee(Lnet/minecraft/entity/LivingEntity;DDF)V"
            ),
            index = 3
    )
    public float changeDamageThrowerAoeMelee(float damage) {
        return 7;
    }

    /**
     * aoe takes (double, float, float); index 1 is the first float.
     */
    @ModifyArg(
            method = "flamesEdge",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/soulsweaponry/entity/ai/goal/DayStalkerGoal;aoe(DFF)V"
            ),
            index = 1
    )
    public float changeDamageThrowerAoe(float damage) {
        return 10;
    }

    /**
     * Every setBlockState call in decimate is replaced by this stub, which changes no block and
     * reports false to the caller.
     */
    @Redirect(
            method = "decimate",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/World;setBlockState(Lnet/minecraft/util/math/BlockPos;Lnet/minecraft/block/BlockState;)Z"
            )
    )
    public boolean noFlames(class_1937 instance, class_2338 pos, class_2680 state) {
        return false;
    }

    /**
     * Index 4 of createExplosion is the float that follows the entity and three coordinates;
     * inferno explosions get power 2.
     */
    @ModifyArg(
            method = "inferno",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/World;createExplosion(Lnet/minecraft/entity/Entity;DDDFLnet/minecraft/world/explosion/Explosion$DestructionType;)Lnet/minecraft/world/explosion/Explosion;"
            ),
            index = 4
    )
    public float changeExplosion(float power) {
        return 2;
    }

    /**
     * The same aoe argument as in flamesEdge, but radiance sets it to 20.
     */
    @ModifyArg(
            method = "radiance",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/soulsweaponry/entity/ai/goal/DayStalkerGoal;aoe(DFF)V"
            ),
            index = 1
    )
    public float changeRadiance(float power) {
        return 20;
    }

}
