/*
 * Adds a faction enum property to a decorative statue block. The state builder hook declares the
 * property. The constructor hook then resets the default state so rotation is 0 and faction is
 * NONE.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.util.FactionEnum;
import com.github.mim1q.minecells.block.DecorativeStatueBlock;

import net.minecraft.class_2248;
import net.minecraft.class_2343;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2754;
import net.minecraft.class_2758;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(DecorativeStatueBlock.class)
public abstract class DecorativeStatueBlockMixin extends class_2248 implements class_2343 {

    @Shadow @Final public static class_2758 ROTATION;
    /**
     * Unique, so it does not collide with fields of the target class; "faction" is the property
     * name stored in block state data.
     */
    @Unique private static final class_2754<FactionEnum> FACTION = class_2754.method_11850("faction", FactionEnum.class);

    public DecorativeStatueBlockMixin(class_4970.class_2251 settings) {
        super(settings);
    }


    /**
     * Runs after the original constructor has set its own default state. FACTION must already be
     * in the builder by this point, because only registered properties can be set on a state.
     */
    @Inject(at = @At("TAIL"), method = "<init>")
    public void addFaction(class_4970.class_2251  settings, CallbackInfo ci) {
        this.method_9590(this.field_10647.method_11664().method_11657(ROTATION, 0).method_11657(FACTION, FactionEnum.NONE));
    }

    /**
     * Appends FACTION after whatever properties the original method added.
     */
    @Inject(at = @At("TAIL"), method = "appendProperties")
    public void addProperty(class_2689.class_2690<class_2248, class_2680> builder, CallbackInfo ci) {
        builder.method_11667(FACTION);
    }
}
