/*
 * Adjusts the boss entity in four ways. Its attribute set is rebuilt from fixed values plus a
 * configured health, and healing inside mobTick is disabled. Damage passed on to the parent damage
 * method is capped, and the aoe damage dealt from mobTick is fixed.
 */
package com.selvavia.elysium.mixin.other;

import net.minecraft.class_1588;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.soulsweaponry.config.ConfigConstructor;
import net.soulsweaponry.entity.mobs.DayStalker;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin( DayStalker.class )
public class DayStalkerMixin {

    /**
     * Cancels the original builder at its start. Only the health attribute comes from
     * ConfigConstructor; the other six values are constants here.
     */
    @Inject(method = "createBossAttributes", at = @At("HEAD"), cancellable = true)
    private static void createBossAttributes( CallbackInfoReturnable<class_5132.class_5133> cir ) {
        cir.setReturnValue(
                class_1588.method_26918()
                        .method_26868( class_5134.field_23717, 120.0D )
                        .method_26868( class_5134.field_23716, ConfigConstructor.day_stalker_health )
                        .method_26868( class_5134.field_23719, 0.3D )
                        .method_26868( class_5134.field_23721, 10.0D )
                        .method_26868( class_5134.field_23718, 10.0D )
                        .method_26868( class_5134.field_23724, 10.0D )
                        .method_26868( class_5134.field_23720, 0.8D )
        );
    }

    /**
     * The empty body means each heal call in mobTick does nothing.
     */
    @Redirect(method = "mobTick", at = @At(value = "INVOKE", target = "Lnet/soulsweaponry/entity/mobs/DayStalker;heal(F)V"))
    public void noHeal(DayStalker instance, float amount) {

    }

    @ModifyArg(
            method = "damage",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/soulsweaponry/entity/mobs/BossEntity;damage(Lnet/minecraft/entity/damage/DamageSource;F)Z"
            ),
            index = 1
    )
    public float changeMaximum( float amount ) {
        // Caps only the amount forwarded to the parent damage: 25 becomes 10, 10 stays 10 and 4
        // stays 4. The damage source is passed on unchanged.
        if (amount > 10 ) return 10f;
        else return amount;
    }

    /**
     * Index 1 is the first float of aoe(double, float, float), set to 15 whatever mobTick
     * computed.
     */
    @ModifyArg(
            method = "mobTick",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/soulsweaponry/entity/ai/goal/DayStalkerGoal;aoe(DFF)V"
            ),
            index = 1
    )
    public float changedAoe( float damage ) {
        return 15;
    }

}
