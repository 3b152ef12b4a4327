/*
 * Runs after class_1492's initAttributes finishes and writes configured health and speed into two
 * attributes for three entity types. Any other type keeps what initAttributes set. The class also
 * overrides method_5642 to return super.method_42167().
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.config.Config;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1492;
import net.minecraft.class_1496;
import net.minecraft.class_1937;
import net.minecraft.class_5134;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1492.class)
public class AbstractDonkeyEntityMixin extends class_1496 {
    protected AbstractDonkeyEntityMixin(class_1299<? extends class_1496> entityType, class_1937 world) {
        super(entityType, world);
    }
    @Nullable
    @Override
    public class_1297 method_5642() {
        return super.method_42167();
    }

    @Inject(
            method = "initAttributes",
            at = @At("TAIL")
    )
    public void customAttributes(class_5819 random, CallbackInfo ci) {

        float health;
        double speed;

        // Types are matched by identity on method_5864(): field_6067 takes the donkey values from
        // Config, field_6057 the mule values and field_6139 the horse values, the same mapping
        // AbstractHorseEntityMixin uses.
        if (this.method_5864() == class_1299.field_6067) {
            speed = Config.getData().donkeySpeed;
            health = Config.getData().donkeyHealth;
        } else if (this.method_5864() == class_1299.field_6057) {
            speed = Config.getData().muleSpeed;
            health = Config.getData().muleHealth;
        } else if (this.method_5864() == class_1299.field_6139) {
            speed = Config.getData().horseSpeed;
            health = Config.getData().horseHealth;
        } else {
            // Returning here leaves both attributes as the original method set them.
            return;
        }

        // Because of the TAIL placement, these are the last writes initAttributes makes to these
        // attributes. field_23716 receives health, widened from float, and field_23719 receives
        // speed.
        this.method_5996(class_5134.field_23716).method_6192((double)health);
        this.method_5996(class_5134.field_23719).method_6192(speed);

    }

}
