/*
 * Limits taking from the juicer result slot by the "cook-cooking" scoreboard value and reports
 * counted takes. method_7674 lets a take through only when Util.scoreboardResultLimits is positive
 * or the stack has the Util.BOOZE tag; otherwise it shows a message and closes the handler.
 * method_34264 calls it, clamps the amount to max and, for non-booze stacks, to the limit, then
 * splits the stack. Non-booze splits run the ranking command with "expandeddelight:juicer" and
 * pass the count to method_1124 on the player's "cook-cooking" score.
 */
package com.selvavia.elysium.mixin.rank;

import com.selvavia.elysium.util.Util;
import com.ianm1647.expandeddelight.util.inventory.screen.slot.ResultSlot;

import java.util.Optional;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_269;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(ResultSlot.class)
public abstract class ResultSlotMixin extends class_1735 {
    public ResultSlotMixin(class_1263 inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    @Override
    public boolean method_7674(class_1657 player) {
        // The check needs a server where method_3816 holds, a class_3222 player and a non-empty
        // slot stack; otherwise the superclass answers.
        if (player.method_5682() != null && player.method_5682().method_3816() && player instanceof class_3222 serverPlayer && !this.method_7677().method_7960()) {
            int result = Util.scoreboardResultLimits(serverPlayer, "cook-cooking");
            if (this.method_7677().method_31573(Util.BOOZE)) return true;
            // A limit of zero or below refuses; booze-tagged stacks never reach this test.
            if (result > 0) return true;
            else {
                // The refusal shows the message, calls method_7595 on the player's open handler
                // and method_7346 on the server player.
                serverPlayer.method_7353(class_2561.method_43470("Sei troppo stanco per farlo"), true);
                player.field_7512.method_7595(player);
                serverPlayer.method_7346();
                return false;
            }
        }
        return super.method_7674(player);
    }

    @Override
    public Optional<class_1799> method_34264(int min, int max, class_1657 player) {
        if (player instanceof class_3222 serverPlayer) {
            // A refusal from method_7674 ends the take with no item.
            if (!this.method_7674(player)) {
                return Optional.empty();
            } else if (!this.method_32754(player) && max < this.method_7677().method_7947()) {
                return Optional.empty();
            }
            // e.g. min 16, max 10, limit 4: min becomes 10, then 4, so four items are split off.
            min = Math.min(min, max);
            if (!this.method_7677().method_31573(Util.BOOZE)) {
                min = Math.min(min, Util.scoreboardResultLimits(serverPlayer, "cook-cooking"));
            }
            class_1799 itemStack = this.method_7671(min);
            // The command and score update run for every non-booze split here, whatever its count.
            if (player.method_5682() != null && player.method_5682().method_3816() && !itemStack.method_31573(Util.BOOZE)) {
                player.method_5682().kjs$runCommand("execute as " + player.method_5820() + " run ranking picked " + itemStack.method_7947() + " \"expandeddelight:juicer\"");
                class_269 scoreboard = player.method_7327();
                scoreboard.method_1180(player.method_5477().getString(), scoreboard.method_1165("cook-cooking")).method_1124(itemStack.method_7947());
            }
            if (itemStack.method_7960()) {
                return Optional.empty();
            } else {
                // An emptied slot is reset to class_1799.field_8037 before the taken stack is
                // returned.
                if (this.method_7677().method_7960()) {
                    this.method_7673(class_1799.field_8037);
                }

                return Optional.of(itemStack);
            }
        }
        return Optional.empty();
    }
}
