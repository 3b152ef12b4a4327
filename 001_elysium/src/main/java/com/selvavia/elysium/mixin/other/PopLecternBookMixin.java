/*
 * Neutralises the PopLecternBook left-click handler. The injected code returns before any of the
 * handler's body runs, so a left click never pops the book out of a lectern.
 */
package com.selvavia.elysium.mixin.other;

import dev.architectury.event.EventResult;

import io.github.wouink.furnish.event.PopLecternBook;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2350;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PopLecternBook.class)
public class PopLecternBookMixin {
    @Inject(method = "onLecternLeftClick", at = @At(value = "HEAD"), cancellable = true)
    private static void onLecternLeftClick(class_1657 player, class_1268 hand, class_2338 pos, class_2350 direction, CallbackInfoReturnable<EventResult> cir) {
        // EventResult.pass() lets the click go on to other listeners and to normal handling
        // instead of consuming it.
        cir.setReturnValue(EventResult.pass());
        cir.cancel();
    }
}
