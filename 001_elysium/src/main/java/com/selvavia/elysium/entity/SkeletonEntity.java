/*
 * Pet type whose owner interaction emits seven particles around its body in place of the base
 * method_6180 call, limited by the shared tick cooldown.
 */
package com.selvavia.elysium.entity;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2394;
import net.minecraft.class_2398;

public class SkeletonEntity extends PatreonEntity{



    public SkeletonEntity(class_1299<? extends PatreonEntity> entityType, class_1937 world) {
        super(entityType, world);

    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        // tick is 60 only once 60 method_5773 passes have run since the last reset, so quicker
        // repeats are ignored.
        if (this.method_6171(player) && tick >= 60) {
            class_2394 particleEffect = class_2398.field_11251;
            for (int j = 0; j < 7; ++j) {
                // Each axis takes a random sample scaled by 0.02, so the particles spread slowly
                // in random directions.
                double velocityX = this.field_5974.method_43059() * 0.02;
                double velocityY = this.field_5974.method_43059() * 0.02;
                double velocityZ = this.field_5974.method_43059() * 0.02;
                this.field_6002.method_8406(particleEffect, this.method_23322(1.0), this.method_23319() + 0.5, this.method_23325(1.0), velocityX, velocityY, velocityZ);
            }
            tick = 0;
        }

        return class_1269.field_5811;
    }


}
