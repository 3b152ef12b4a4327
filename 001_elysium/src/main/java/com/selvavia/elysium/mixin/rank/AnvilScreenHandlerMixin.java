/*
 * Changes class_1706 in four ways. Taking the output runs the ranking command with field_7776 as
 * the count. Every isOf check in updateResult reads as false. Before each sendContentUpdates call
 * in updateResult, the stack at index 0 of field_22479 may get an elysium:gems enchantment entry.
 * At the end of updateResult, a 'blacksmith-repairs' value of 0 clears that stack.
 */
package com.selvavia.elysium.mixin.rank;

import com.selvavia.elysium.util.Util;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1706;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3914;
import net.minecraft.class_3917;
import net.minecraft.class_4861;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1706.class)
public abstract class AnvilScreenHandlerMixin extends class_4861 {

    @Shadow private int field_7776;

    public AnvilScreenHandlerMixin(@Nullable class_3917<?> type, int syncId, class_1661 playerInventory, class_3914 context) {
        super(type, syncId, playerInventory, context);
    }

    @Inject(
            method = "onTakeOutput",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/inventory/Inventory;getStack(I)Lnet/minecraft/item/ItemStack;"
            )
    )
    public void ranking(class_1657 player, class_1799 stack, CallbackInfo ci) {
        // Runs before each Inventory.getStack call in onTakeOutput, and only when method_5682() is
        // present and its method_3816() is true.
        if (player.method_5682() != null && player.method_5682().method_3816()) {
            player.method_5682().kjs$runCommand("execute as " + player.method_5820() + " run ranking picked " + this.field_7776 + " \"minecraft:anvil\"");
        }
    }


    // treats every item-type comparison in updateResult as a mismatch
    @Redirect(
            method = "updateResult",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/item/ItemStack;isOf(Lnet/minecraft/item/Item;)Z"
            )
    )
    public boolean noSameItem(class_1799 instance, class_1792 item) {
        return false;
    }

    /**
     * With no ordinal, this runs before every sendContentUpdates call in updateResult, so the
     * entry can be appended once per such call.
     */
    @Inject(
            method = "updateResult",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/screen/AnvilScreenHandler;sendContentUpdates()V"
            )
    )
    public void enchant(CallbackInfo ci) {
        class_1799 itemStack = this.field_22479.method_5438(0);
        // When input slot 0 holds a stack for which method_7942 is true, an elysium:gems entry is
        // added to the output's Enchantments list. Its other enchantments are kept.
        if (this.field_22480.method_5438(0).method_7942() && !itemStack.method_7960()) {
                // The compound entries (type 10) of 'Enchantments' are read, the new compound
                // holding only elysium:gems = 1 is appended, and the list is stored back.
                class_2499 list = itemStack.method_7948().method_10554("Enchantments", 10);
                class_2487 nbtCompound = new class_2487();
                nbtCompound.method_10569("elysium:gems", 1);
                list.add(nbtCompound);
                itemStack.method_7948().method_10566("Enchantments", list);
            }
        // The stack is written back to index 0 whether or not it changed.
        field_22479.method_5447(0, itemStack);
    }


    /**
     * At TAIL this runs after the other updateResult hooks, so a value of exactly 0 clears any
     * output they built, sends the message and calls method_7595. Only class_3222 players with
     * method_5682() present and method_3816() true are checked.
     */
    @Inject(method = "updateResult", at = @At("TAIL"))
    public void limitOutput(CallbackInfo ci) {
        if (field_22482.method_5682() != null && field_22482.method_5682().method_3816()) {
            if (field_22482 instanceof class_3222 serverPlayer) {

                int result = Util.scoreboardResultLimits(serverPlayer, "blacksmith-repairs");
                if (result == 0){
                    field_22479.method_5447(0, class_1799.field_8037);
                    serverPlayer.method_7353(class_2561.method_43470("Sei troppo stanco per farlo"), true);
                    method_7595(serverPlayer);
                }
            }
        }
    }

}
