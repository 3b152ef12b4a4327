/*
 * Changes the targeted letter item in three ways. Attaching an item is disabled, and the
 * sneaking-pose check inside use always reads false. The tooltip also gains a line saying how long
 * ago the letter was signed, read from the stack's SignDate value.
 */
package com.selvavia.elysium.mixin.other;

import io.github.wouink.furnish.item.Letter;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Letter.class)
public class LetterMixin {
    @Unique
    private static final String SIGN_DATE_KEY = "SignDate";
    @Unique
    private static final int MILLIS_PER_DAY = 86400000;

    @Inject(
            method = "addAttachment",
            at = @At("HEAD"),
            cancellable = true
    )
    private static void noAttachment(class_1799 letter, class_1799 attachment, CallbackInfoReturnable<class_1799> info) {
        // Returning the attachment at HEAD cancels the original body, so the letter is left
        // unchanged and the caller gets the attachment back.
        info.setReturnValue(attachment);
    }

    @Redirect(
            method = "use",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/player/PlayerEntity;isInSneakingPose()Z")
    )
    public boolean noSneaking(class_1657 instance) {
        // Every sneaking-pose test in use sees false, so no sneaking-only path there is taken.
        return false;
    }

    @Inject(
            method = "appendTooltip",
            at = @At("HEAD")
    )
    public void addDateTooltip(class_1799 letter, class_1937 world, List<class_2561> tooltip, class_1836 tooltipFlag, CallbackInfo info) {
        if (letter.method_7969() != null) {
            long signDate = letter.method_7969().method_10537(SIGN_DATE_KEY);
            // A stored value of 0 adds no line.
            if (signDate != 0) {
                // Integer division truncates to whole days. For example, a signature 36 hours old
                // gives 129600000 / 86400000 = 1, shown as "yesterday".
                int time = (int) ((System.currentTimeMillis() - signDate) / MILLIS_PER_DAY);
                tooltip.add(class_2561.method_30163("Signed " + getDate(time)));
            }
        }
    }

    @Unique
    private String getDate(int days) {
        return switch (days) {
            case 0 -> "today";
            case 1 -> "yesterday";
            // Any value other than 0 or 1, including a negative one, falls through to here; for
            // example, 5 gives "5 days ago".
            default -> days + " days ago";
        };
    }
}
