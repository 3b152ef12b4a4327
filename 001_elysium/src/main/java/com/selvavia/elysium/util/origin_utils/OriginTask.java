package com.selvavia.elysium.util.origin_utils;

import com.selvavia.elysium.util.origin_utils.checks.EqualsOriginCheck;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

import org.jetbrains.annotations.NotNull;

/**
 * Task-layer counterpart of OriginRace, with checks for the ids elysium:task/none and
 * elysium:task/burgomaster.
 */
public interface OriginTask {
    class_2960 TASK_ID = new class_2960("elysium:task");
    EqualsOriginCheck NONE = new EqualsOriginCheck(TASK_ID, TASK_ID + "/none");
    EqualsOriginCheck BURGOMASTER = new EqualsOriginCheck(TASK_ID, TASK_ID + "/burgomaster");

    /**
     * Can return null. getTaskOrNone maps that to "None", which is a different value from the id
     * the NONE check compares against.
     */
    static String getTaskOrNull(class_1309 entity) {
        return Common.getLayerIdOrNull(entity, TASK_ID);
    }

    static @NotNull String getTaskOrNone(class_1309 entity) {
        return Common.getOrNone(getTaskOrNull(entity));
    }

    static @NotNull String getTaskPrintable(class_1309 entity) {
        return Common.getOrNone(getTaskOrNull(entity)).replace(TASK_ID.toString(), "").replace("/", " ").trim();
    }
}
