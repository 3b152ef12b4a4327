/*
 * Gates StoveOutputSlot withdrawals by the 'cook-cooking' value from Util.scoreboardResultLimits.
 * Stacks that match Util.BOOZE pass freely. For all others, method_7674 refuses at 0 or less and
 * method_34264 caps the take at that value. On the server, a capped take then runs the ranking
 * command and changes the player's 'cook-cooking' score by min.
 */
package com.selvavia.elysium.mixin.rank;

import com.selvavia.elysium.util.Util;

import java.util.Optional;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_269;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;

import satisfy.bakery.client.gui.handler.slot.StoveOutputSlot;

@Mixin(StoveOutputSlot.class)
public class BakeryStoveOutputSlotMixin extends class_1735 {
    public BakeryStoveOutputSlotMixin(class_1263 inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    @Override
    public boolean method_7674(class_1657 player) {
        // Util.scoreboardResultLimits is called before the BOOZE check, so it runs even for booze
        // stacks, whose result is then ignored. Empty slots and non-server cases fall through to
        // super.
        if (player.method_5682() != null && player.method_5682().method_3816()) {
            if (player instanceof class_3222 serverPlayer && !this.method_7677().method_7960()) {
                int result = Util.scoreboardResultLimits(serverPlayer, "cook-cooking");
                if (this.method_7677().method_31573(Util.BOOZE))
                    return true;
                if (result > 0){
                    return true;
                }else {
                    serverPlayer.method_7353(class_2561.method_43470("Sei troppo stanco per farlo"), true);
                    player.field_7512.method_7595(player);
                    serverPlayer.method_7346();
                    return false;
                }
            }
        }
        return super.method_7674(player);
    }


    @Override
    public Optional<class_1799> method_34264(int min, int max, class_1657 player) {

        if (player instanceof class_3222 serverPlayer) {
            // This applies the same gate as method_7674, so a refused take sends the message
            // before returning empty.
            if (!this.method_7674(player)) {
                return Optional.empty();

            } else if (!this.method_32754(player) && max < this.method_7677().method_7947()) {
                return Optional.empty();
            }

            // Caps a non-booze take at the remaining limit. For example, a limit of 0 takes nothing and
            // returns empty.
            min = Math.min(min, max);
            if (!this.method_7677().method_31573(Util.BOOZE))
                min = Math.min(min, Util.scoreboardResultLimits(serverPlayer, "cook-cooking"));
            class_1799 itemStack = this.method_7671(min);
            if (player.method_5682() != null && player.method_5682().method_3816()) {

                // Both the command and the score change are skipped for a booze stack and when min
                // is 0. Example: a limit of 3 and a request of 10 on a slot holding 2 give min 3,
                // a reported count of 2 and a score change of 3.
                if (min > 0 && !itemStack.method_31573(Util.BOOZE)) {
                    player.method_5682().kjs$runCommand("execute as " + player.method_5820() + " run ranking picked " + itemStack.method_7947() + " \"bakery:brick_stove\"");
                    class_269 scoreboard = player.method_7327();
                    scoreboard.method_1180(player.method_5477().getString(), scoreboard.method_1165("cook-cooking")).method_1124(min);
                }
            }

            if (itemStack.method_7960()) {
                return Optional.empty();
            } else {
                // An emptied slot is set to field_8037 before the taken stack is returned.
                if (this.method_7677().method_7960()) {
                    this.method_7673(class_1799.field_8037);
                }

                return Optional.of(itemStack);
            }
        }

        // Players that are not class_3222 get nothing.
        return Optional.empty();
    }

}
