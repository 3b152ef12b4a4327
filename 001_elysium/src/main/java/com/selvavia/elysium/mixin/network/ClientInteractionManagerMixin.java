/*
 * Cancels interaction methods of class_636 at their head whenever an InhibitionEffect check holds
 * for the acting player. The four hooks on methods returning class_1269 set class_1269.field_5814
 * as the result, which in a cancellable Mixin injection also stops the original body. attackEntity
 * and clickSlot return nothing and are cancelled outright. Every check reads only the player, and
 * the hand where one is passed, never the block, entity or slot being targeted.
 */
package com.selvavia.elysium.mixin.network;

import com.selvavia.elysium.effect.InhibitionEffect;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1713;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_636;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_636.class)
abstract class ClientInteractionManagerMixin {

    @Inject(
            method = "interactBlock",
            at = @At("HEAD"),
            cancellable = true
    )
    public void interactBlock(
            class_746 player,
            class_1268 hand,
            class_3965 hitResult,
            CallbackInfoReturnable<class_1269> cir
    ) {
        // The placeable-item test is skipped when field_7476 of the player's method_31549() is
        // true. Either this test or the restrict test below can force the result, and both set the
        // same value.
        if (!player.method_31549().field_7476 && InhibitionEffect.isPlaceableItem(player, hand)) {
            cir.setReturnValue(class_1269.field_5814);
        }
        if (InhibitionEffect.restrict.interactWithBlock(player)) {
            cir.setReturnValue(class_1269.field_5814);
        }
    }

    @Inject(
            method = "interactBlockInternal",
            at = @At("HEAD"),
            cancellable = true
    )
    public void interactBlockInternal(
            class_746 player,
            class_1268 hand,
            class_3965 hitResult,
            CallbackInfoReturnable<class_1269> cir
    ) {
        // Only the restrict test guards this path; the placeable-item test made in interactBlock
        // is not repeated here.
        if (InhibitionEffect.restrict.interactWithBlock(player)) {
            //noinspection UnassignedFluentMethod
            cir.setReturnValue(class_1269.field_5814);
        }
    }

    @Inject(
            method = "interactItem",
            at = @At("HEAD"),
            cancellable = true
    )
    public void interactItem(
            class_1657 player,
            class_1268 hand,
            CallbackInfoReturnable<class_1269> cir
    ) {
        // Unlike the entity hooks, this test is given the hand, so its answer can differ between
        // hands.
        if (InhibitionEffect.restrict.itemUse(player, hand)) {
            //noinspection UnassignedFluentMethod
            cir.setReturnValue(class_1269.field_5814);
        }
    }

    @Inject(
            method = "interactEntity",
            at = @At("HEAD"),
            cancellable = true
    )
    public void interactEntity(
            class_1657 player,
            class_1297 entity,
            class_1268 hand,
            CallbackInfoReturnable<class_1269> cir
    ) {
        // interactEntity and interactEntityAtLocation share the noInteract test, so both entry
        // points are closed or open together.
        if (InhibitionEffect.noInteract(player)) {
            //noinspection UnassignedFluentMethod
            cir.setReturnValue(class_1269.field_5814);
        }
    }

    @Inject(
            method = "interactEntityAtLocation",
            at = @At("HEAD"),
            cancellable = true
    )
    public void interactEntityAtLocation(
            class_1657 player,
            class_1297 entity,
            class_3966 hitResult,
            class_1268 hand,
            CallbackInfoReturnable<class_1269> cir
    ) {
        if (InhibitionEffect.noInteract(player)) {
            //noinspection UnassignedFluentMethod
            cir.setReturnValue(class_1269.field_5814);
        }
    }

    @Inject(
            method = "attackEntity",
            at = @At("HEAD"),
            cancellable = true
    )
    public void attackEntity(
            class_1657 player,
            class_1297 target,
            CallbackInfo ci
    ) {
        // Cancelling at the head skips the whole original method, so none of its work runs for
        // this target.
        if (InhibitionEffect.noAttack(player)) {
            ci.cancel();
        }
    }

    @Inject(
            method = "clickSlot",
            at = @At("HEAD"),
            cancellable = true
    )
    public void clickSlot(
            int syncId,
            int slotId,
            int button,
            class_1713 actionType,
            class_1657 player,
            CallbackInfo ci
    ) {
        // slotId, button and actionType are ignored; every click is dropped while
        // noModifyInventory holds.
        if (InhibitionEffect.noModifyInventory(player)) {
            ci.cancel();
        }
    }

}
