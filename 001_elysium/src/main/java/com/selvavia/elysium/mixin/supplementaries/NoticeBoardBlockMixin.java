/*
 * Adds an ownership property to the notice board block and makes its default state start with no
 * owner. The property is registered in appendProperties, which the block's state definition calls
 * during construction. By the time the constructor tail runs, the default state can therefore be
 * rebuilt with it.
 */
package com.selvavia.elysium.mixin.supplementaries;

import com.selvavia.elysium.util.OwnershipEnum;

import net.mehvahdjukaar.supplementaries.common.block.blocks.NoticeBoardBlock;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2769;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(NoticeBoardBlock.class)
public abstract class NoticeBoardBlockMixin extends class_2248 {
    @Final @Shadow public static class_2753 FACING;

    @Final @Shadow public static class_2746 HAS_BOOK;
    /**
     * The state key is "ownership", and its allowed values are the constants of OwnershipEnum.
     */
    @Unique private static final class_2754<OwnershipEnum> OWNERSHIP = class_2754.method_11850("ownership", OwnershipEnum.class);

    public NoticeBoardBlockMixin(class_4970.class_2251 settings) {
        super(settings);
    }

    @Inject(method = "<init>", at = @At("TAIL"))
    public void addClass(class_4970.class_2251 settings, CallbackInfo ci) {
        // Rebuilds the default state as facing north, holding no book and with ownership NONE;
        // this only works because addProperty has already added OWNERSHIP to the state definition.
        this.method_9590((class_2680) ((class_2680) ((class_2680) ((class_2680) this.field_10647.method_11664()).method_11657((class_2769) FACING, class_2350.field_11043)).method_11657((class_2769) HAS_BOOK, false)).method_11657(OWNERSHIP, OwnershipEnum.NONE));
    }

    @Inject(method = "appendProperties", at = @At("TAIL"))
    public void addProperty(class_2689.class_2690<class_2248, class_2680> builder, CallbackInfo ci) {
        builder.method_11667(OWNERSHIP);
    }
}
