/*
 * Gates taking items from a stove output slot on the player's "cook-cooking" scoreboard allowance.
 * The take check lets BOOZE-tagged stacks through and otherwise needs a positive allowance,
 * closing the screen with a message when that allowance is spent. The ranged take repeats the
 * check and caps non-BOOZE amounts at the allowance. It then runs a ranking command and updates
 * the player's score by the count taken.
 */
package com.selvavia.elysium.mixin.rank;

import com.selvavia.elysium.util.Util;

import java.util.Optional;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_267;
import net.minecraft.class_269;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import satisfyu.vinery.client.gui.handler.slot.StoveOutputSlot;

/**
 * Substitute item taking with custom one
 * */
@Mixin(StoveOutputSlot.class)
public abstract class StoveOutputSlotMixin extends class_1735 {

    @Shadow @Final private class_1657 player;

    public StoveOutputSlotMixin(class_1263 inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    @Override
    public boolean method_7674(class_1657 player) {
        // Only a server player taking a non-empty stack, with the server test passing, is checked
        // against the allowance; anything else keeps the default slot rule.
        if (player.method_5682() != null && player.method_5682().method_3816() && player instanceof class_3222 serverPlayer && !method_7677().method_7960()) {
            int result = Util.scoreboardResultLimits(serverPlayer, "cook-cooking");
            if (method_7677().method_31573(Util.BOOZE)) {
                return true;
            }
            if (result > 0) {
                return true;
            }
            // An allowance of 0 or less refuses the take: the player gets a message, and the open
            // screen handler is closed on both the handler and the player.
            serverPlayer.method_7353(class_2561.method_43470("Sei troppo stanco per farlo"), true);
            player.field_7512.method_7595(player);
            serverPlayer.method_7346();
            return false;
        }
        return super.method_7674(player);
    }

    public Optional<class_1799> method_34264(int min, int max, class_1657 player) {
        if (player instanceof class_3222 serverPlayer) {
            // A spent allowance returns empty here, after the check above has already closed the
            // screen.
            if (!method_7674(player)) {
                return Optional.empty();
            } else if (!this.method_32754(player) && max < this.method_7677().method_7947() ) {
                return Optional.empty();
            } else {

                // Caps the amount of non-BOOZE stacks at the remaining cook-cooking limit. For
                // example, asking for 16 with a limit of 5 takes 5.
                min = Math.min(min, max);
                if (!this.method_7677().method_31573(Util.BOOZE)) {
                    min = Math.min(min, Util.scoreboardResultLimits(serverPlayer, "cook-cooking"));
                }
                class_1799 itemStack = this.method_7671(min);
                // Only non-BOOZE takes are reported to the ranking command and applied to the
                // cook-cooking score, using the count actually taken.
                if (player.method_5682() != null && player.method_5682().method_3816() && !itemStack.method_31573(Util.BOOZE)) {
                    player.method_5682()
                            .kjs$runCommand("execute as " + player.method_5820() +" run ranking picked " + itemStack.method_7947() + " \"vinery:fermentation_barrel\"");
                    class_269 scoreboardScoreGetter = player.method_7327();
                    class_267 scoreboardScore = scoreboardScoreGetter.method_1180(player.method_5477().getString(), scoreboardScoreGetter.method_1165("cook-cooking"));
                    scoreboardScore.method_1124(itemStack.method_7947());
                }
                if (itemStack.method_7960()) {
                    return Optional.empty();
                } else {
                    if (this.method_7677().method_7960()) {
                        this.method_7673(class_1799.field_8037);
                    }

                    return Optional.of(itemStack);
                }
            }
        } else {
            return Optional.empty();
        }
    }
}
