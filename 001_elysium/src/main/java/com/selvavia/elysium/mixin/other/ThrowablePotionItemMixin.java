/*
 * Makes the user visible again when they use a throwable potion. It runs at the start of use, and
 * it is not cancellable, so the potion is still thrown. When the shadow power is active with a
 * value above 0, the invisibility state is set to 0, the cooldown is set to 999, and both are
 * synced. Then, if the player has effect class_1294.field_5905 or the shadow test still passes,
 * that effect is removed, method_5648(false) is called and an action-bar message is shown.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.registry.PowerTypeRegistry;

import io.github.apace100.apoli.component.PowerHolderComponent;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_4537;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4537.class)
public class ThrowablePotionItemMixin {
    @Inject(
            method = "use",
            at = @At("HEAD")
    )
    public void toggleInvisibility(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1271<class_1799>> cir) {
        final var component = PowerHolderComponent.KEY.get(user);
        if (component.hasPower(PowerTypeRegistry.INVISIBILITY_SHADOW)
                && component.getPower(PowerTypeRegistry.INVISIBILITY_SHADOW).isActive()
                && component.getPower(PowerTypeRegistry.INVISIBILITY_SHADOW).getValue() > 0) {
            // Each power is synced right after it is set, so the player's client gets the new
            // state and cooldown values.
            component.getPower(PowerTypeRegistry.INVISIBILITY_STATE).setValue(0);
            component.getPower(PowerTypeRegistry.INVISIBILITY_COOLDOWN).setValue(999);
            PowerHolderComponent.syncPower(user, PowerTypeRegistry.INVISIBILITY_STATE);
            PowerHolderComponent.syncPower(user, PowerTypeRegistry.INVISIBILITY_COOLDOWN);
        }
        // The shadow test is evaluated again after the state reset, so this branch also covers
        // players who have only the status effect.
        if (user.method_6059(class_1294.field_5905) ||
                (component.hasPower(PowerTypeRegistry.INVISIBILITY_SHADOW)
                && component.getPower(PowerTypeRegistry.INVISIBILITY_SHADOW).isActive()
                && component.getPower(PowerTypeRegistry.INVISIBILITY_SHADOW).getValue() > 0)) {
            user.method_6016(class_1294.field_5905);
            user.method_5648(false);
            user.method_7353(class_2561.method_43470("Hai lanciato una pozione e torni visibile"), true);
        }
    }
}
