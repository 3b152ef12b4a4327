/*
 * Does the same as the pan mixin for the Candlelight cooking pot. The third addSlot call is
 * swapped for an output slot at inventory index 7 that accepts no items and, on a dedicated
 * server, lets a player take stacks that are not booze only while the "cook-cooking" limit is
 * positive. A permitted take is capped at that limit, reported with the "candlelight:cooking_pot"
 * id and added to the player's "cook-cooking" score. Refused takes close the screen with an
 * action-bar message, and shift-clicking handler slot 7 is disabled.
 */
package com.selvavia.elysium.mixin.rank;

import com.selvavia.elysium.util.Util;

import de.cristelknight.doapi.client.recipebook.handler.AbstractRecipeBookGUIScreenHandler;

import java.util.Optional;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_269;
import net.minecraft.class_3222;
import net.minecraft.class_3913;
import net.minecraft.class_3917;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import satisfyu.candlelight.client.gui.handler.CookingPotGuiHandler;

@Mixin(CookingPotGuiHandler.class)
public abstract class CandlelightCookingPotGuiHandlerMixin extends AbstractRecipeBookGUIScreenHandler {
    protected CandlelightCookingPotGuiHandlerMixin(class_3917<?> screenHandler, int syncId, int inputSlots, class_1661 playerInventory, class_1263 inventory, class_3913 propertyDelegate) {
        super(screenHandler, syncId, inputSlots, playerInventory, inventory, propertyDelegate);
    }
    /**
     * Redirects the third addSlot call (ordinal 2). The original slot argument and the instance
     * are not used, and the new slot is registered on this handler.
     */
    @Redirect(method = "buildBlockEntityContainer", at = @At(value = "INVOKE", target = "Lsatisfyu/candlelight/client/gui/handler/CookingPotGuiHandler;addSlot(Lnet/minecraft/screen/slot/Slot;)Lnet/minecraft/screen/slot/Slot;", ordinal = 2))
    public class_1735 redefinedSlot(CookingPotGuiHandler instance, class_1735 slot) {
        // Index 7 of the block entity inventory, drawn at 124, 28, replaces the slot that would
        // have been added here.
        return method_7621(new class_1735(this.inventory, 7, 124, 28) {
            @Override
            public boolean method_7680(class_1799 stack) {
                // Nothing can be inserted into the output.
                return false;
            }

            @Override
            public boolean method_7674(class_1657 player) {
                // The checks run only when a server exists, it is dedicated, the player is a
                // server player and the slot is not empty. Otherwise the default take check
                // decides.
                if (player.method_5682() != null) {
                    if (player.method_5682().method_3816() && player instanceof class_3222 serverPlayer && !this.method_7677().method_7960()) {
                        // Normal mode
                        int result = Util.scoreboardResultLimits(serverPlayer, "cook-cooking");
                        // Drunk mode
                        if (this.method_7677().method_31573(Util.BOOZE))
                            return true;
                        // Sei abbastanza cotto ?
                        if (result > 0) {
                            return true;
                        } else {
                            // A failed check tells the player in the action bar, closes the open
                            // handler and then the screen, and denies the take.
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
                // Clients and other non-server players never take anything through this override.
                if (player instanceof class_3222 serverPlayer) {
                    if (!this.method_7674(player)) {
                        return Optional.empty();
                    } else if (!this.method_32754(player) && max < this.method_7677().method_7947()) {
                        return Optional.empty();
                    } else {
                        // For example, a request of 32 with max 32 and a limit of 5 is cut to 5,
                        // while a booze stack would keep 32.
                        min = Math.min(min, max);
                        if (!this.method_7677().method_31573(Util.BOOZE))
                            min = Math.min(min, Util.scoreboardResultLimits(serverPlayer, "cook-cooking"));
                        class_1799 itemStack = this.method_7671(min);
                        if (player.method_5682() != null) {
                            // Only positive takes that are not booze on a dedicated server are
                            // reported and scored. The command uses the taken stack's count and
                            // the score grows by min.
                            if (player.method_5682().method_3816() && min > 0 && !itemStack.method_31573(Util.BOOZE)) {
                                player.method_5682()
                                        .kjs$runCommand(
                                                "execute as " + player.method_5820()+ " run ranking picked " +
                                                        itemStack.method_7947() + " \"candlelight:cooking_pot\"");
                                // The score is added on the "cook-cooking" objective under the
                                // player's name, by the capped amount min.
                                class_269 scoreboard = player.method_7327();
                                scoreboard.method_1180(
                                        player.method_5477().getString(),
                                        scoreboard.method_1165("cook-cooking")
                                ).method_1124(min);
                            }
                        }
                        if (itemStack.method_7960()) {
                            return Optional.empty();
                        } else {
                            // An emptied slot is reset to the empty stack before the taken items
                            // are returned.
                            if (this.method_7677().method_7960()) {
                                this.method_7673(class_1799.field_8037);
                            }

                            return Optional.of(itemStack);
                        }
                    }
                }
                return Optional.empty();
            }
        });
    }

    @Override
    public class_1799 method_7601(class_1657 player, int invSlot) {
        // Quick-move from handler slot 7 is blocked by returning the empty stack. All other slots
        // use the parent logic.
        if (invSlot == 7) {
            return class_1799.field_8037;
        }
        return super.method_7601(player, invSlot);
    }
}
