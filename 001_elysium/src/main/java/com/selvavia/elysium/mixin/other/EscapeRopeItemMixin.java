/*
 * Changes an escape rope item: its use time is fixed, use is refused inside large claims, and the
 * position it works from is shifted one block in the user's facing. In finishUsing the claim check
 * runs first. Only if the check passes does the original body run with the redirected position.
 */
package com.selvavia.elysium.mixin.other;

import com.jamieswhiteshirt.rtree3i.Entry;

import draylar.goml.api.Claim;
import draylar.goml.api.ClaimBox;
import draylar.goml.api.ClaimUtils;

import java.util.List;
import java.util.stream.Collectors;

import ky.someone.mods.gag.item.EscapeRopeItem;
import ky.someone.mods.gag.item.GAGItem;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@SuppressWarnings("DataFlowIssue")
@Mixin(EscapeRopeItem.class)
public class EscapeRopeItemMixin extends GAGItem {

    public EscapeRopeItemMixin(class_1792.class_1793 properties) {
        super(properties);
    }

    @Inject(at = @At("HEAD"), method = "getMaxUseTime", cancellable = true)
    public void customMaxUse(class_1799 stack, CallbackInfoReturnable<Integer> cir) {
        // 300 ticks, which is 15 seconds at 20 ticks per second, for every stack.
        cir.setReturnValue(300);
        cir.cancel();
    }

    @Inject(at = @At("HEAD"), method = "finishUsing", cancellable = true)
    public void noEloria(class_1799 stack, class_1937 level, class_1309 entity, CallbackInfoReturnable<class_1799> cir) {
        // Server side and players only; other entities and client-side calls keep the normal
        // behaviour.
        if (!level.field_9236 && entity instanceof class_1657 player) {
            List<Entry<ClaimBox, Claim>> claims = ClaimUtils.getClaimsAt(level, player.method_24515()).collect(Collectors.toList());
            // Only the first claim found at the position is checked, and only a radius strictly
            // over 300 blocks escape; a radius of exactly 300 still allows it.
            if (!claims.isEmpty() && claims.get(0).getValue().getRadius() > 300) {
                // The true flag shows the message in the action bar rather than in chat.
                player.method_7353(class_2561.method_30163("You can't escape here"), true);
                // Handing back the same stack leaves it unconsumed.
                cir.setReturnValue(stack);
                cir.cancel();
            }
        }
    }

    /**
     * Replaces the stepping position lookup in finishUsing. A user facing east while stepping on
     * (10, 64, 5) gets (11, 64, 5); a facing of up or down keeps the original position.
     */
    @Redirect(method = "finishUsing", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/LivingEntity;getSteppingPos()Lnet/minecraft/util/math/BlockPos;"))
    public class_2338 moveByOne(class_1309 instance) {
        var playerDirection = instance.method_5735();
        if (playerDirection != class_2350.field_11033 && playerDirection != class_2350.field_11036) {
            return instance.method_23312()
                    .method_10081(instance.method_5735().method_10163());
        }
        return instance.method_23312();
    }


}
