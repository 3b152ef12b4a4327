/*
 * Alters MelonJuiceItem so that consuming it applies nothing from affectConsumer, its tooltip
 * gains no lines, and each int literal 16 in its constructor becomes 64.
 */
package com.selvavia.elysium.mixin.other;

import com.nhoryzon.mc.farmersdelight.item.ConsumableItem;
import com.nhoryzon.mc.farmersdelight.item.MelonJuiceItem;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MelonJuiceItem.class)
public abstract class MelonJuiceItemMixin extends ConsumableItem {

    public MelonJuiceItemMixin(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Cancelling at the head skips the whole body of affectConsumer for every stack, world and
     * user, so nothing it would apply to the consumer is applied.
     */
    @Inject(method = "affectConsumer", at = @At("HEAD"), cancellable = true)
    public void noEffect(class_1799 stack, class_1937 world, class_1309 user, CallbackInfo ci) {
        ci.cancel();
    }

    /**
     * An empty body appends no lines to the tooltip list, replacing whatever the inherited
     * method_7851 would add.
     */
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
    }

    /**
     * Each int literal 16 in the constructor is read as 64; other constants in it are left alone.
     */
    @ModifyConstant(method = "<init>", constant = @Constant(intValue = 16))
    private static int changeCount(int constant) {
        return 64;
    }

}
