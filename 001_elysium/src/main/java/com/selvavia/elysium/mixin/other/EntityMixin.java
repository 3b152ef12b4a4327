/*
 * Adjusts base entity behaviour for players whose shadow invisibility resource power is active
 * with a value above 0. For those players, sprinting particles and the swimming-start hook are
 * suppressed. A scale mod's sneak movement handler is overridden so movement passes through
 * unchanged. A server player's activity time is refreshed whenever a move with horizontal motion
 * reaches setPosition. Priority 1500 applies these hooks after mixins at the default 1000.
 */
package com.selvavia.elysium.mixin.other;

import com.bawnorton.mixinsquared.TargetHandler;
import com.selvavia.elysium.registry.PowerTypeRegistry;

import io.github.apace100.apoli.component.PowerHolderComponent;
import io.github.apace100.apoli.power.ResourcePower;

import net.minecraft.class_1297;
import net.minecraft.class_1313;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@SuppressWarnings("DataFlowIssue")
@Mixin(value = class_1297.class, priority = 1500)
public abstract class EntityMixin {

    @Shadow public abstract boolean method_31747();

    @Shadow public abstract boolean method_5767();

    /**
     * The three power conditions short-circuit in order, so getPower is only reached once hasPower
     * holds. The cast assumes that power is a ResourcePower. A value of 0 lets the original method
     * run again.
     */
    @Inject(at = @At("HEAD"), method = "shouldSpawnSprintingParticles", cancellable = true)
    private void shouldSpawnSprintingParticles(CallbackInfoReturnable<Boolean> cir) {
        if (!method_31747()) return;
        if ((Object)this instanceof class_1657 playerEntity) {
            PowerHolderComponent component = PowerHolderComponent.KEY.get(playerEntity);
            if (
                component.hasPower(PowerTypeRegistry.INVISIBILITY_SHADOW) &&
                component.getPower(PowerTypeRegistry.INVISIBILITY_SHADOW).isActive() &&
                    ((ResourcePower) component.getPower(PowerTypeRegistry.INVISIBILITY_SHADOW)).getValue() > 0) {
                cir.setReturnValue(false);
            }
        }
    }

    /**
     * Targets a handler that another mod's mixin added, using MixinSquared. Returning the incoming
     * movement undoes that handler's sneaking adjustment for every entity.
     */
    @SuppressWarnings("DataFlowIssue")
    @TargetHandler(name = "pehkui$move$adjustMovementForSneaking", mixin = "virtuoel.pehkui.mixin.EntityMixin", prefix = "modify")
    @Inject(method = "@MixinSquared:Handler", at = @At("HEAD"), cancellable = true)
    public void sameMovement(class_243 movement, class_1313 type, CallbackInfoReturnable<class_243> cir) {
        cir.setReturnValue(movement);
    }

    /**
     * Uses the same power check as the particle hook; when it holds, the original onSwimmingStart
     * body is skipped completely.
     */
    @Inject(method = "onSwimmingStart", at = @At("HEAD"), cancellable = true)
    private void onSwimmingStart(CallbackInfo ci) {
        if (!method_31747()) return;
        if ((Object)this instanceof class_1657 playerEntity) {
            PowerHolderComponent component = PowerHolderComponent.KEY.get(playerEntity);
            if (
                    component.hasPower(PowerTypeRegistry.INVISIBILITY_SHADOW) &&
                            component.getPower(PowerTypeRegistry.INVISIBILITY_SHADOW).isActive() &&
                            ((ResourcePower) component.getPower(PowerTypeRegistry.INVISIBILITY_SHADOW)).getValue() > 0) {
                ci.cancel();
            }
        }
    }

    /**
     * Fires just before setPosition inside move, so it only counts moves that reach that call.
     */
    @Inject(at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/Entity;setPosition(DDD)V"), method = "move")
    public void updateTime(class_1313 movementType, class_243 movement, CallbackInfo ci) {
        if ((Object)this instanceof class_3222 serverPlayerEntity) {
            // Only x and z count: a purely vertical move such as (0, -0.08, 0) does not refresh
            // the time.
            if (movement != null && (movement.field_1352 != 0 || movement.field_1350 != 0)) {
                // Refreshes the player's last action time, so horizontal movement counts as
                // activity.
                serverPlayerEntity.method_14234();
            }
        }
    }

}
