/*
 * Gates the singleplayer world list. At the start of init it asks Util.isPermitted about two
 * values taken from the client in field_22787. It closes the screen when the answer is no or when
 * getting the answer throws.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.util.Util;

import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_526;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_526.class)
public abstract class SelectWorldScreenMixin extends class_437{

    /**
     * Shadowed so the injected code can call the screen's own method_25419.
     */
    @Override
    @Shadow public abstract void method_25419();

    protected SelectWorldScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(at = @At("HEAD"), method = "init")
    public void noSinglePlayer(CallbackInfo ci) {
        try {
            if (!Util.isPermitted(field_22787.method_1530(), field_22787.method_1548().method_44717().toString())) {
                method_25419();
            }
        } catch (Exception e) { method_25419(); }
    }
}
