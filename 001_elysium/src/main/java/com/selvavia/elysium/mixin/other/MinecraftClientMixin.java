/*
 * Client hooks on class_310 that hide outlines and block actions. One handler uses MixinSquared to
 * hook into another mixin's hasOutline_HEAD_SpellEngine handler and turns a true outline result
 * into false for players with effect field_5905. The others cancel drawProfilerResults for
 * non-admin players and stop doAttack, handleBlockBreaking and openChatScreen whenever the
 * matching InhibitionEffect check returns true. Priority 9999 sets this mixin's order among others
 * targeting class_310.
 */
package com.selvavia.elysium.mixin.other;

import com.bawnorton.mixinsquared.TargetHandler;
import com.selvavia.elysium.effect.InhibitionEffect;
import com.selvavia.elysium.util.Util;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_3696;
import net.minecraft.class_4587;
import net.minecraft.class_746;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = class_310.class, priority = 9999)
public class MinecraftClientMixin {

    /**
     * Declared nullable, so each handler either checks it or hands it to an InhibitionEffect check
     * as it is.
     */
    @Shadow @Nullable public class_746 field_1724;

    @TargetHandler(
            mixin = "net.spell_engine.mixin.client.control.MinecraftClientMixin",
            name = "hasOutline_HEAD_SpellEngine",
            prefix = "handler"
    )
    @Inject(
            method = "@MixinSquared:Handler",  // Injecting into the handler method
            at = @At("RETURN"),
            cancellable = true
    )
    public void noInv(class_1297 entity, CallbackInfoReturnable<Boolean> cir, CallbackInfo ci) {
        // Invisible players never get an outline
        if (cir.getReturnValue() != null && cir.getReturnValue()) {
            // Only players are affected; a true result for any other entity stays true, and a null
            // or false result is never touched.
            if (entity instanceof class_1657 otherPlayer) {
                if (otherPlayer.method_6059(class_1294.field_5905)) {
                    cir.setReturnValue(false);
                }
            }
        }
    }

    @Environment(EnvType.CLIENT)
    @Inject(method = "drawProfilerResults", at = @At("HEAD"), cancellable = true)
    public void removePieChart(class_4587 matrices, class_3696 profileResult, CallbackInfo cir) {
        // With no player, the results are drawn as usual; only a present player who fails
        // Util.isAdmin has the drawing cancelled.
        if (this.field_1724 != null && !Util.isAdmin(this.field_1724)) {
            cir.cancel();
            return;
        }
    }

    @Environment(EnvType.CLIENT)
    @Inject(method = "doAttack", at = @At("HEAD"), cancellable = true)
    public void denyAttack(CallbackInfoReturnable<Boolean> cir) {
        // field_1724 is passed even when null, leaving that case to noAttack; a true result makes
        // doAttack return false without running its body.
        if (InhibitionEffect.noAttack(this.field_1724)) {
            cir.setReturnValue(false);
        }
    }

    @Environment(EnvType.CLIENT)
    @Inject(method = "handleBlockBreaking", at = @At("HEAD"), cancellable = true)
    public void handleBlockBreaking(boolean breaking, CallbackInfo ci) {
        // A true noBreak result skips handleBlockBreaking for this call whatever the breaking flag
        // is.
        if (InhibitionEffect.noBreak(this.field_1724)) {
            ci.cancel();
        }
    }

    @Environment(EnvType.CLIENT)
    @Inject(method = "openChatScreen", at = @At("HEAD"), cancellable = true)
    public void noChat(String text, CallbackInfo ci) {
        // Reads the player from the class_310.method_1551() instance rather than the shadowed
        // field; the text argument plays no part in the decision.
        if (InhibitionEffect.noChat(class_310.method_1551().field_1724)) {
            ci.cancel();
        }
    }

}
