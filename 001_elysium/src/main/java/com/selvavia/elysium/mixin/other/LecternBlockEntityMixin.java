/*
 * Replaces the menu creation of the targeted block entity so that it always returns a
 * LecternScreenHandlerCustom, along with a flag saying whether the opening player gets full
 * access. The flag comes from the goml claims at the block. With no claim there, or for an admin,
 * it is true. Inside claims it is true only when at least one claim lists the player as owner.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.screen.LecternScreenHandlerCustom;
import com.selvavia.elysium.util.Util;
import com.jamieswhiteshirt.rtree3i.Entry;
import com.jamieswhiteshirt.rtree3i.Selection;

import draylar.goml.api.Claim;
import draylar.goml.api.ClaimBox;
import draylar.goml.api.ClaimUtils;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3722;
import net.minecraft.class_3913;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3722.class)
public class LecternBlockEntityMixin extends class_2586 {
    @Shadow @Final private class_3913 field_17387;
    @Shadow @Final private class_1263 field_17386;

    public LecternBlockEntityMixin(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    @Inject(
            method = "createMenu",
            at = @At("HEAD"),
            cancellable = true
    )
    public void custom(int syncId, class_1661 playerInventory, class_1657 playerEntity, CallbackInfoReturnable<class_1703> cir) {
        // Claims are looked up in the player's world at the inherited field_11867.
        Selection<Entry<ClaimBox, Claim>> claims = ClaimUtils.getClaimsAt(playerEntity.method_37908(), field_11867);
        boolean check = false;
        // Outside claims, admins and claim owners get full access
        if (claims.isEmpty() || Util.isAdmin(playerEntity)) {
            check = true;
        } else if (!claims.isEmpty() && !claims.anyMatch(claimBoxClaimEntry -> claimBoxClaimEntry.getValue().isOwner(playerEntity.method_5667()))) {
            check = false;
        } else {
            check = true;
        }
        // Setting the return value at HEAD and cancelling skips the original menu creation. The
        // shadowed field_17386 and field_17387 are handed straight to the custom handler instead.
        cir.setReturnValue(new LecternScreenHandlerCustom(syncId, this.field_17386, this.field_17387, check));
        cir.cancel();
    }
}
