/*
 * Adds scoreboard limits to the vanilla furnace output slot, choosing the objective from the type
 * of screen handler the slot's player has open. One handler type is limited by
 * "blacksmith-smelting" and the other by "cook-cooking", and only the second lets stacks tagged
 * Util.BOOZE through. Any other handler uses the default take check. The take method reuses the
 * check and caps the amount at the matching limit. For the smelting handler it also passes the
 * taken stack to SmeltEvent.onOutputStackPicked.
 */
package com.selvavia.elysium.mixin.rank;

import com.selvavia.elysium.event.SmeltEvent;
import com.selvavia.elysium.util.Util;

import java.util.Optional;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1719;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3705;
import net.minecraft.class_3706;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_1719.class)
public class FurnaceOutputSlotMixin extends class_1735 {
    /**
     * This is the player stored in the output slot. The checks read this player and its open
     * handler rather than the player passed in.
     */
    @Shadow @Final private class_1657 field_7818;

    public FurnaceOutputSlotMixin(class_1263 inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    @Override
    public boolean method_7674(class_1657 playerEntity) {
        // The branch depends on the player's current screen handler. A handler that is neither
        // type skips both limits and uses the inherited check.
        if (this.field_7818.field_7512 instanceof class_3705) {
            if (field_7818.method_5682() != null) {
                if (field_7818.method_5682().method_3816() && field_7818 instanceof class_3222 serverPlayer) {
                    int result = Util.scoreboardResultLimits(serverPlayer, "blacksmith-smelting");
                    // Sono abbastanza stanco?
                    if (result > 0) {
                        return true;
                    } else {
                        serverPlayer.method_7353(class_2561.method_43470("Sei troppo stanco per farlo"), true);
                        this.field_7818.field_7512.method_7595(serverPlayer);
                        playerEntity.method_7346();
                        return false;
                    }
                }
            }
        } else if ((Object) this.field_7818.field_7512 instanceof class_3706) {
            if (field_7818.method_5682() != null) {
                if (field_7818.method_5682().method_3816() && field_7818 instanceof class_3222 serverPlayer) {
                    // Normal mode
                    int result = Util.scoreboardResultLimits(serverPlayer, "cook-cooking");
                    // Drunk mode
                    if (this.method_7677().method_31573(Util.BOOZE))
                        return true;
                    // Sei abbastanza cotto ?
                    if (result > 0) {
                        return true;
                    } else {
                        serverPlayer.method_7353(class_2561.method_43470("Sei troppo stanco per farlo"), true);
                        this.field_7818.field_7512.method_7595(serverPlayer);
                        playerEntity.method_7346();
                        return false;
                    }
                }
            }
        }
        // Reached when the server is missing or not dedicated, or when the slot's player is not a
        // server player.
        return super.method_7674(playerEntity);
    }

    @Override
    public Optional<class_1799> method_34264(int min, int max, class_1657 player) {
        // Non-server players get an empty result and never take from this slot.
        if(player instanceof class_3222 serverPlayer) {
            if (!this.method_7674(player)) {
                return Optional.empty();
            } else if (!this.method_32754(player) && max < this.method_7677().method_7947()) {
                return Optional.empty();
            } else {
                // Worked example: min 64, max 20 and a "blacksmith-smelting" limit of 7 give min
                // 20, then 7, so up to 7 items are taken. Here no score is added and no command is
                // run.
                min = Math.min(min, max);
                if((Object)this.field_7818.field_7512 instanceof class_3705) {
                    // Amount minimo tra li due (questo oppure quanti più on è capace)
                    min = Math.min(min, Util.scoreboardResultLimits(serverPlayer, "blacksmith-smelting"));
                } else if ((Object)this.field_7818.field_7512 instanceof class_3706) {
                    // Booze keeps the uncapped amount. Other stacks are capped by the
                    // "cook-cooking" limit.
                    if (!this.method_7677().method_31573(Util.BOOZE))
                        min = Math.min(min, Util.scoreboardResultLimits(serverPlayer, "cook-cooking"));
                }
                class_1799 itemStack = this.method_7671(min);
                if (itemStack.method_7960()) {
                    return Optional.empty();
                } else {
                    // When the slot becomes empty, it is set explicitly to the empty stack.
                    if (this.method_7677().method_7960()) {
                        this.method_7673(class_1799.field_8037);
                    }
                    // Only takes under the "blacksmith-smelting" handler type are passed on to
                    // SmeltEvent, after the items have been removed.
                    if((Object)this.field_7818.field_7512 instanceof class_3705)
                        SmeltEvent.onOutputStackPicked(player, itemStack);
                    return Optional.of(itemStack);
                }
            }
        }
        return Optional.empty();
    }
}
