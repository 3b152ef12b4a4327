package com.selvavia.elysium.util.origin_utils;

import com.selvavia.elysium.util.origin_utils.checks.EqualsOriginCheck;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

import org.jetbrains.annotations.NotNull;

/**
 * Race-layer counterpart of OriginFaction. It defines four EqualsOriginCheck constants against ids
 * under elysium:race, plus getters that read the entity's race id.
 */
public interface OriginRace {
    class_2960 RACE_ID = new class_2960("elysium:race");
    EqualsOriginCheck HUMAN = new EqualsOriginCheck(RACE_ID, RACE_ID + "/human");
    EqualsOriginCheck SLIM = new EqualsOriginCheck(RACE_ID, RACE_ID+ "/elf");
    EqualsOriginCheck DWARF = new EqualsOriginCheck(RACE_ID, RACE_ID + "/dwarf");
    EqualsOriginCheck HALF_ORC = new EqualsOriginCheck(RACE_ID, RACE_ID + "/half-orc");

    /**
     * Not annotated, but returns null when the entity has no race or the lookup fails, as in
     * Common.getLayerIdOrNull.
     */
    static String getRaceOrNull(class_1309 entity) {
        return Common.getLayerIdOrNull(entity, RACE_ID);
    }

    static @NotNull String getRaceOrNone(class_1309 entity) {
        return Common.getOrNone(getRaceOrNull(entity));
    }

    /**
     * "elysium:race/half-orc" prints as "half-orc". Only slashes are replaced, so the hyphen
     * stays.
     */
    static @NotNull String getRacePrintable(class_1309 entity) {
        return Common.getOrNone(getRaceOrNull(entity)).replace(RACE_ID.toString(), "").replace("/", " ").trim();
    }
}
