/*
 * Decides whether a player may use the main-hand item by comparing the item's tier with the level
 * in the player's class id, and sends a message when the use is refused. The chisel, pickaxe and
 * shears checks fetch the class through OriginClass when it is not passed in, and each ends in
 * levelCanUse. The pickaxe and shears checks first refuse one specific item to any player whose
 * level is not 0.
 */
package com.selvavia.elysium.util.origin_utils;

import com.selvavia.elysium.registry.ItemRegistry;
import com.selvavia.elysium.util.Util;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;

public class CanUseChecks {
    /**
     * Largest allowed gap between the player's level and the item's tier.
     */
    public final static int USAGE_MARGIN = 1;

    public static boolean canUseChisel(@Nullable class_1657 player, @Nullable String origin) {
        return levelCanUse(player, origin, USAGE_MARGIN);
    }

    public static boolean canUseChisel(@Nullable class_1657 player) {
        return canUseChisel(player, OriginClass.getClassOrNull(player));
    }

    public static boolean canUsePickaxe(@Nullable class_1657 player, String origin) {
        // Holding class_1802.field_8647 at a level other than 0 is refused before the tier check.
        // At level 0 the check falls through to levelCanUse.
        if (player != null && OriginLevel.getLevel(origin) != 0 && player.method_6047().method_7909() == class_1802.field_8647) {
            sayLevelTooHigh(player);
            return false;
        }
        return levelCanUse(player, origin, USAGE_MARGIN);
    }

    public static boolean canUseShears(@Nullable class_1657 player) {
        return canUseShears(player, OriginClass.getClassOrNull(player));
    }

    public static boolean canUseShears(@Nullable class_1657 player, @Nullable String origin) {
        // Same rule as the pickaxe check, applied to the registry item "tin_shears".
        if (player != null && OriginLevel.getLevel(origin) != 0 && player.method_6047().method_7909() == ItemRegistry.ITEMS.get("tin_shears")) {
            sayLevelTooHigh(player);
            return false;
        }
        return levelCanUse(player, origin, USAGE_MARGIN);
    }

    public static boolean canUsePickaxe(@Nullable class_1657 player) {
        return canUsePickaxe(player, OriginClass.getClassOrNull(player));
    }

    /**
     * A null player or class gives false with no message, and admins always pass. With margin 1
     * and player level 3, an item of tier 3 or 2 passes. Tier 4 is refused as too advanced, and
     * tier 1 is refused as too basic because the gap is 2.
     */
    public static boolean levelCanUse(@Nullable class_1657 player, @Nullable String origin, int levelMargin) {
        if (origin == null || player == null)
            return false;
        if (OriginClass.isAdmin(origin))
            return true;

        int itemTier = Util.rankItem(player.method_6047()).method_15441();
        int playerTier = OriginLevel.getLevel(origin);

        if (itemTier > playerTier) {
            sayLevelTooLow(player);
            return false;
        } else if (playerTier - itemTier > levelMargin) {
            sayLevelTooHigh(player);
            return false;
        }
        return true;
    }

    /**
     * Both messages are sent through method_7353 with true. Nothing is sent for a null player.
     */
    public static void sayLevelTooLow(@Nullable class_1657 player) {
        if (player != null)
            player.method_7353(
                    class_2561.method_43470("Questo strumento è troppo avanzato per la tua maestria")
                            .method_27692(class_124.field_1079).method_27692(class_124.field_1067),
                    true);
    }

    public static void sayLevelTooHigh(@Nullable class_1657 player) {
        if (player != null)
            player.method_7353(
                    class_2561.method_43470("Questo strumento è troppo basilare per la tua maestria")
                            .method_27692(class_124.field_1079).method_27692(class_124.field_1067),
                    true);
    }
}
