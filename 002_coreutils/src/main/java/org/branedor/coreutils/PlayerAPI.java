package org.branedor.coreutils;

import net.minecraft.class_1657;
import net.minecraft.class_266;
import net.minecraft.class_269;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PlayerAPI {
    /**
     *
     * @param player The target player
     * @param scoreboardName The name of the scoreboard on whom check the score
     * @return The score of the player on scoreboardName or null if scoreboard doesn't exist or server is null
     */
    public static @Nullable Integer getScoreValueOrNull(@NotNull class_1657 player, @NotNull String scoreboardName){
        // A null method_5682 result means no server, so null is returned before any scoreboard
        // access.
        if(player.method_5682() == null) return null;

        class_269 scoreboard = player.method_5682().method_3845();
        class_266 obj = scoreboard.method_1170(scoreboardName);

        // Checked before method_1180, so an unknown objective name yields null and never reaches
        // the score lookup.
        if(obj == null) return null;

        return scoreboard.method_1180(player.method_5820(), scoreboard.method_1170(scoreboardName)).method_1126();
    }

    /**
     *
     * @param player The target player
     * @param scoreboardName The name of the scoreboard on whom check the score
     * @param def Value to return if the method fails to retrieve the value
     * @return The score of the player on scoreboardName or def if scoreboard doesn't exist or server is null
     */
    public static int getScoreValueOrDefault(@NotNull class_1657 player, @NotNull String scoreboardName, int def){
        // Same steps as getScoreValueOrNull; only the fallback differs, so keep the two methods in
        // step.
        if(player.method_5682() == null) return def;

        class_269 scoreboard = player.method_5682().method_3845();
        class_266 obj = scoreboard.method_1170(scoreboardName);

        if(obj == null) return def;

        return scoreboard.method_1180(player.method_5820(), scoreboard.method_1170(scoreboardName)).method_1126();
    }
}
