/*
 * Raises the teleport-to-owner threshold in the follow goal's tick for two kinds of follower,
 * while every other follower keeps the original constant.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.entity.PatreonEntity;

import net.minecraft.class_1321;
import net.minecraft.class_1350;
import net.minecraft.class_1493;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

// lets patron entities and wolves stay further from the owner before teleporting to it
@Mixin(class_1350.class)
public abstract class FollowOwnerGoalMixin {
    /**
     * The mob running this goal; its runtime type decides which threshold applies.
     */
    @Shadow @Final private class_1321 field_6448;

    @ModifyConstant(
            method = "tick",
            constant = @Constant(doubleValue = 144.0D))
    public double changeTeleport(double constant) {
        // 20.0D * 15 gives 300.0, and that replaces every 144.0 literal in tick for these types.
        if (field_6448 instanceof PatreonEntity || field_6448 instanceof class_1493) return 20.0D * 15;
        else return constant;
    }
}
