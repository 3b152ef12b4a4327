/*
 * Hooks the rune crafting altar handler to report finished crafts, block one transfer index and
 * apply the "alchemist-runes" limit. After onTakeOutput finishes, a positive stack count runs the
 * ranking command with "runes:crafting_altar". canTakeOutput keeps its original answer unless that
 * answer was true and Util.scoreboardResultLimits returns exactly 0 for a class_3222 player. In
 * that case the player gets a message, method_7595 runs on this handler and on the player's open
 * handler, and false is returned.
 */
package com.selvavia.elysium.mixin.rank;

import com.selvavia.elysium.util.Util;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3914;
import net.minecraft.class_3917;
import net.minecraft.class_4861;
import net.runes.crafting.RuneCraftingRecipe;
import net.runes.crafting.RuneCraftingScreenHandler;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(RuneCraftingScreenHandler.class)
public abstract class RuneCraftingScreenHandlerMixin extends class_4861 {

    @Shadow @Nullable
    private RuneCraftingRecipe currentRecipe;

    public RuneCraftingScreenHandlerMixin(@Nullable class_3917<?> type, int syncId, class_1661 playerInventory, class_3914 context) {
        super(type, syncId, playerInventory, context);
    }

    @Inject(method = "onTakeOutput", at = @At(value = "TAIL"))
    public void exp(class_1657 player, class_1799 stack, CallbackInfo ci) {
        // Only stacks with a positive count are reported, and only on a server where method_3816
        // holds.
        if (stack.method_7947() > 0 && player.method_5682() != null && player.method_5682().method_3816()) {
            player.method_5682().kjs$runCommand("execute as " + player.method_5820() + " run ranking picked " + stack.method_7947() + " \"runes:crafting_altar\"");
        }
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        // Index 2 returns class_1799.field_8037 without calling the superclass, so method_7601
        // never moves that index.
        return index == 2 ? class_1799.field_8037 : super.method_7601(player, index);
    }

    @Inject(method = "canTakeOutput", at = @At("RETURN"), cancellable = true)
    public void limitOutput(class_1657 player, boolean present, CallbackInfoReturnable<Boolean> cir) {
        // The server check reads field_22482 of this handler, while the limit is read for the
        // player argument.
        if (cir.getReturnValue() && this.field_22482.method_5682() != null && this.field_22482.method_5682().method_3816() && player instanceof class_3222 serverPlayer) {
            int result = Util.scoreboardResultLimits(serverPlayer, "alchemist-runes");
            // Only a limit of exactly 0 refuses here; any other value, negative ones included,
            // keeps the original true.
            if (result == 0) {
                serverPlayer.method_7353(class_2561.method_43470("Sei troppo stanco per farlo"), true);
                this.method_7595(player);
                player.field_7512.method_7595(player);
                cir.setReturnValue(false);
            }
        }
    }
}
