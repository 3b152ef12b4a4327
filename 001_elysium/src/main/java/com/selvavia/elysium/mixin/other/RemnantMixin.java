/*
 * Adds an on-hit freeze to the Remnant mob and sends its owner lookup through the tameable
 * parent's owner method.
 */
package com.selvavia.elysium.mixin.other;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.soulsweaponry.entity.mobs.Remnant;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;

@Mixin(value = Remnant.class)
public abstract class RemnantMixin extends class_1321 {
    protected RemnantMixin(class_1299<? extends class_1321> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    public boolean method_6121(class_1297 target) {
        // The effect is applied only when the superclass reports the hit as landed, and the
        // returned boolean mirrors that result.
        if (super.method_6121(target)) {
            if (target instanceof class_1309) {
                // A living target gets effect rottencreatures:freeze for 120 ticks (6 seconds) at
                // amplifier 0, credited to this mob. Any exception from the lookup or from
                // applying the effect is swallowed, so a landed hit still returns true.
                try {
                    ((class_1309) target).method_37222(new class_1293(class_2378.field_11159.method_10223(new class_2960("rottencreatures:freeze"))
                            , 120, 0), this);
                } catch (Exception ignored) {}
            }
            return true;
        } else {
            return false;
        }
    }

    // owner is resolved through the tameable owner
    @Nullable
    public class_1297 method_35057() {
        return super.method_6177();
    }
}
