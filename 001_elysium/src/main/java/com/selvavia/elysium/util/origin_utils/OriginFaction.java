package com.selvavia.elysium.util.origin_utils;

import com.selvavia.elysium.util.origin_utils.checks.EqualsOriginCheck;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Faction-layer counterpart of OriginClass. EqualsOriginCheck constants compare against full ids,
 * and the getters read the entity's id in the elysium:faction layer.
 */
public interface OriginFaction {
    @NotNull class_2960 FACTION_ID = new class_2960("elysium:faction");
    /**
     * FACTION_ID + "/galdion" uses the id's string form, giving "elysium:faction/galdion".
     */
    @NotNull EqualsOriginCheck GALDION = new EqualsOriginCheck(FACTION_ID, FACTION_ID + "/galdion");
    @NotNull EqualsOriginCheck KORELIAN = new EqualsOriginCheck(FACTION_ID, FACTION_ID + "/korelian");
    @NotNull EqualsOriginCheck VALARYN = new EqualsOriginCheck(FACTION_ID, FACTION_ID + "/valaryn");

    static @Nullable String getFactionOrNull(class_1309 entity) {
        return Common.getLayerIdOrNull(entity, FACTION_ID);
    }

    static @NotNull String getFactionOrNone(class_1309 entity) {
        return Common.getOrNone(getFactionOrNull(entity));
    }

    /**
     * Strips the same way as getClassPrintable: "elysium:faction/galdion" becomes "galdion", and
     * no faction gives "None".
     */
    static @NotNull String getFactionPrintable(class_1309 entity) {
        return Common.getOrNone(getFactionOrNull(entity)).replace(FACTION_ID.toString(), "").replace("/", " ").trim();
    }
}
