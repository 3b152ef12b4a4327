/*
 * Hooks the mod bow so that firing also removes an arrow from the shooter's quiver, and so that a
 * constructed bow never keeps natural infinity.
 */
package com.selvavia.elysium.mixin.supplementaries;

import com.selvavia.elysium.util.QuiverItem;
import com.selvavia.elysium.util.Util;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1753;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.mk.archers_arsenal.items.ModBowItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@SuppressWarnings("ConstantConditions")
@Mixin(ModBowItem.class)
public abstract class ModBowItemMixin extends class_1753 {

    @Shadow public boolean HAS_NATURAL_INFINITY;

    public ModBowItemMixin(class_1792.class_1793 settings) {
        super(settings);
    }

    @Inject(
            method = "onStoppedUsing",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/item/ItemStack;decrement(I)V"
            )
    )
    private void shrinkQuiverArrow(
            class_1799 stack, class_1937 level, class_1309 livingEntity, int timeCharged, CallbackInfo ci
    ) {
        // Injected just before the arrow stack is decremented in onStoppedUsing; the shooter is
        // cast to a player, and one quiver arrow is consumed when quiver data exists.
        QuiverItem.Data quiver = Util.getQuiverData((class_1657) livingEntity);
        if (quiver != null) {
            quiver.consumeArrow();
        }
    }

    @Inject(at= @At("RETURN"), method= "<init>")
    private void init(class_1792.class_1793 settings, int dmgMod, boolean inf, CallbackInfo ci) {
        // Runs after the constructor body, so the flag ends false whatever the inf argument was.
        this.HAS_NATURAL_INFINITY = false;
    }
}
