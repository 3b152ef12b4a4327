/*
 * Replaces the second slot that the AlloyForgeScreenHandler constructor adds with an anonymous
 * slot over index 10 of controllerInventory. The new slot takes no inserts and limits withdrawals
 * by the value Util.scoreboardResultLimits gives for 'blacksmith-smelting'. Each withdrawal is
 * capped at that value, and a non-empty one on the server runs the ranking command and calls
 * SmeltEvent.onOutputStackPicked. method_7601 moves a clicked stack between the controller
 * inventory indices and the rest, and refuses index 1.
 */
package com.selvavia.elysium.mixin.rank;

import com.selvavia.elysium.event.SmeltEvent;
import com.selvavia.elysium.util.Util;

import io.wispforest.owo.client.screens.ScreenUtils;

import java.util.Optional;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3917;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import wraith.alloyforgery.AlloyForgeScreenHandler;
import wraith.alloyforgery.block.ForgeControllerBlockEntity;

@Mixin(AlloyForgeScreenHandler.class)
public abstract class AlloyForgeScreenHandlerMixin extends class_1703 {

    @Shadow
    @Final
    private class_1263 controllerInventory;

    protected AlloyForgeScreenHandlerMixin(@Nullable class_3917<?> type, int syncId) {
        super(type, syncId);
    }

    /**
     * Ordinal 1 selects the second addSlot call in that constructor. The slot the constructor
     * built is discarded, and the constructor gets back the replacement added with method_7621.
     */
    @Redirect(method = "<init>(ILnet/minecraft/entity/player/PlayerInventory;Lnet/minecraft/inventory/Inventory;Lnet/minecraft/screen/PropertyDelegate;)V", at = @At(value = "INVOKE", target = "Lwraith/alloyforgery/AlloyForgeScreenHandler;addSlot(Lnet/minecraft/screen/slot/Slot;)Lnet/minecraft/screen/slot/Slot;", ordinal = 1))
    public class_1735 exp(AlloyForgeScreenHandler instance, class_1735 slot) {

        // output slot whose withdrawals are limited by the player's scoreboard
        return method_7621(new class_1735(controllerInventory, 10, 145, 50) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return false;
            }

            @Override
            public boolean method_7674(class_1657 player) {
                // The limit applies only when method_5682() is present, its method_3816() is true
                // and the player is a class_3222, and in every other case the take is allowed. A
                // result of 0 or less sends the message, calls method_7595 on field_7512 and
                // method_7346, and refuses.
                if (player.method_5682() != null && player.method_5682().method_3816() && player instanceof class_3222 serverPlayer) {
                    int result = Util.scoreboardResultLimits(serverPlayer, "blacksmith-smelting");

                    if (result > 0) {
                        return true;
                    } else {
                        serverPlayer.method_7353(class_2561.method_43470("Sei troppo stanco per farlo"), true);
                        player.field_7512.method_7595(serverPlayer);
                        player.method_7346();
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Optional<class_1799> method_34264(int min, int max, class_1657 player) {

                if (player instanceof class_3222 serverPlayer) {

                    // method_7674 is called again here, so a refused withdrawal also sends the
                    // message and runs those calls before returning empty.
                    if (!method_7674(player)) {
                        return Optional.empty();

                    } else if (!this.method_32754(player) && max < this.method_7677().method_7947()) {
                        return Optional.empty();
                    }

                    // Example: min 64, max 32 and a limit of 5 give min(min(64, 32), 5) = 5, so at
                    // most five items leave the slot, and a limit of 0 takes nothing.
                    min = Math.min(Math.min(min, max), Util.scoreboardResultLimits(serverPlayer, "blacksmith-smelting"));
                    class_1799 itemStack = this.method_7671(min);
                    // The ranking command reports the count of the stack actually taken, the block
                    // id at the controller's position and the item id. It runs only with a
                    // ForgeControllerBlockEntity controller, under the server check, and when min
                    // is above 0.
                    if (AlloyForgeScreenHandlerMixin.this.controllerInventory instanceof ForgeControllerBlockEntity be) {
                        if (player.method_5682() != null && player.method_5682().method_3816()) {
                            if (min > 0) {
                                player.method_5682().kjs$runCommand("execute as " + player.method_5820() + " run ranking picked " + itemStack.method_7947() + " \"" + player.method_37908().method_8320(be.method_11016()).method_26204().kjs$getId() + "\" \"" + itemStack.method_7909().kjs$getId() + "\"");
                                SmeltEvent.onOutputStackPicked(player, itemStack);
                            }
                        }
                    }

                    if (itemStack.method_7960()) {
                        return Optional.empty();
                    } else {
                        // If the take emptied the slot, the slot is set to class_1799.field_8037
                        // before the stack is returned.
                        if (this.method_7677().method_7960()) {
                            this.method_7673(class_1799.field_8037);
                        }

                        return Optional.of(itemStack);
                    }
                }
                // Players that are not class_3222 never take anything here.
                return Optional.empty();
            }
        });
    }



    /**
     * Index 1 returns the empty stack without moving anything. Indices below
     * controllerInventory.method_5439() are moved into the range from method_5439() to the last
     * slot, and all others into 0 up to method_5439(). A failed insert returns the empty stack.
     */
    public class_1799 method_7601(class_1657 player, int index) {
        if (index == 1) {
            return class_1799.field_8037;
        }
        var slots = this.field_7761;

        var clickedSlot = slots.get(index);

        if (!clickedSlot.method_7681())
            return class_1799.field_8037;

        var clickedStack = clickedSlot.method_7677();

        if (index < this.controllerInventory.method_5439()) {
            if (!ScreenUtils.insertIntoSlotRange(this, clickedStack, this.controllerInventory.method_5439(), slots.size())) return class_1799.field_8037;
        } else {
            if (!ScreenUtils.insertIntoSlotRange(this, clickedStack, 0, this.controllerInventory.method_5439())) return class_1799.field_8037;
        }

        // A fully moved stack leaves the slot set to field_8037, and otherwise method_7668 is
        // called on the slot.
        if (clickedStack.method_7960()) {
            clickedSlot.method_7673(class_1799.field_8037);
        } else {
            clickedSlot.method_7668();
        }

        return clickedStack;
    }

}
