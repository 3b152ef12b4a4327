/*
 * Changes the furniture workbench container so that transferSlot does nothing for index 1 and its
 * result slot, built in the constructor, reports each take to the ranking command. The redirect
 * replaces the second addSlot call with an anonymous class_1735 bound to resultContainer. When a
 * player takes from that slot, it takes one item from inputSlot, runs the ranking command on the
 * server, refreshes the recipe result, calls method_7843 on the taken item, and plays at most one
 * sound per world tick through access and lastOnTake. The @Shadow members give the inner slot
 * access to the container's own state.
 */
package com.selvavia.elysium.mixin.rank;

import io.github.wouink.furnish.block.container.FurnitureWorkbenchContainer;

import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1731;
import net.minecraft.class_1735;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3914;
import net.minecraft.class_3917;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(FurnitureWorkbenchContainer.class)
public abstract class FurnitureWorkbenchContainerMixin extends class_1703 {

    protected FurnitureWorkbenchContainerMixin(@Nullable class_3917<?> type, int syncId) {
        super(type, syncId);
    }

    /**
     * At the head of transferSlot, index 1 returns class_1799.field_8037 and the original body is
     * skipped; every other index runs the target's own code.
     */
    @Inject(method = "transferSlot", at = @At("HEAD"), cancellable = true)
    public void transfer(class_1657 playerIn, int index, CallbackInfoReturnable<class_1799> cir) {
        if (index == 1) {
            cir.setReturnValue(class_1799.field_8037);
            cir.cancel();
        }
    }
    @Shadow @Final private class_1731 resultContainer;

    // Replaces the result slot so that taking crafted furniture is reported to the ranking command
    @Redirect(method = "<init>(ILnet/minecraft/entity/player/PlayerInventory;Lnet/minecraft/screen/ScreenHandlerContext;)V",
            at = @At(value = "INVOKE", target = "Lio/github/wouink/furnish/block/container/FurnitureWorkbenchContainer;addSlot(Lnet/minecraft/screen/slot/Slot;)Lnet/minecraft/screen/slot/Slot;", ordinal = 1))
    public class_1735 exp(FurnitureWorkbenchContainer instance, class_1735 buy) {
        // ordinal = 1 targets the second addSlot call in the constructor; the passed slot is
        // dropped and a new one at container index 1, position 143, 33 is added through
        // method_7621 instead.
        return this.method_7621(new class_1735(resultContainer, 1, 143, 33) {
            // Returning false from method_7680 means no stack can be placed into the result slot.
            @Override
            public boolean method_7680(class_1799 stack) {
                return false;
            }

            @Override
            public void method_7667(class_1657 thePlayer, class_1799 stack) {
                // One item is taken from inputSlot first, even when no ranking command runs; the
                // returned stack decides whether the result gets refreshed.
                class_1799 itemStack = FurnitureWorkbenchContainerMixin.this.inputSlot.method_7671(1);
                // The command runs only when the server reference exists and method_3816 holds;
                // the player's name and the taken count go into it, e.g. taking 4 sends "ranking
                // picked 4".
                if (thePlayer.method_5682() != null && thePlayer.method_5682().method_3816()) {
                    thePlayer.method_5682().kjs$runCommand("execute as " + thePlayer.method_5820() + " run ranking picked " + stack.method_7947() + " \"furnish:furniture_workbench\"");
                }

                if (!itemStack.method_7960()) {
                    FurnitureWorkbenchContainerMixin.this.updateRecipeResultSlot();
                }
                stack.method_7909().method_7843(stack, thePlayer.field_6002, thePlayer);
                FurnitureWorkbenchContainerMixin.this.access.method_17393((world, pos) -> {
                    long worldTime = world.method_8510();
                    // lastOnTake holds the world time of the last sound, so several takes in the
                    // same tick play only one.
                    if (FurnitureWorkbenchContainerMixin.this.lastOnTake != worldTime) {
                        class_1792 item = stack.method_7909();
                        class_3414 soundEvent;
                        // Block items use the sound group of their block's default state; any
                        // other item uses class_3417.field_15215.
                        if (item instanceof class_1747 blockItem) {
                            soundEvent = blockItem.method_7711().method_9573(blockItem.method_7711().method_9564()).method_10595();
                        } else {
                            soundEvent = class_3417.field_15215;
                        }

                        world.method_8396(null, pos, soundEvent, class_3419.field_15245, 1.0f, 1.0f);
                        FurnitureWorkbenchContainerMixin.this.lastOnTake = worldTime;
                    }
                });
                // The superclass method_7667 still runs, after the command, refresh and sound.
                super.method_7667(thePlayer, stack);
            }
        });
    }
    @Shadow @Final class_1735 inputSlot;
    @Shadow private long lastOnTake;

    @Shadow @Final private class_3914 access;

    @Shadow public abstract void updateRecipeResultSlot();

}
