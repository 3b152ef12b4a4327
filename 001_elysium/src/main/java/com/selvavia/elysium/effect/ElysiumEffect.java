/*
 * A base status effect that carries a registry name and builds instances from a duration in
 * seconds. getEffectInstance converts seconds to ticks through MathAPI and always uses amplifier
 * 0. register adds the effect to the status-effect registry under an id built from the name.
 */
package com.selvavia.elysium.effect;

import com.selvavia.elysium.util.Const;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_2378;
import net.minecraft.class_4081;

import org.branedor.coreutils.MathAPI;

public class ElysiumEffect extends class_1291 {

    public final String name;

    protected ElysiumEffect(String name, class_4081 statusEffectCategory, int color) {
        super(statusEffectCategory,color);
        this.name = name;
    }

    public String getSimpleName() {
        return this.name;
    }

    public class_1293 getEffectInstance(int durationInSeconds) {
        return this.getEffectInstance(durationInSeconds, true);
    }

    public class_1293 getEffectInstance(int duration, boolean isVisible) {
        // The one flag sets ambient, particles and icon together.
        return new class_1293(this, MathAPI.secondsToTick(duration), 0, isVisible, isVisible, isVisible);
    }

    public boolean hasEffect(class_1309 entity) {
        return entity != null && entity.method_6059(this);
    }

    public void register() {
        class_2378.method_10230(class_2378.field_11159, Const.getId(this.name), this);
    }

}
