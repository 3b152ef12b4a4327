package com.selvavia.elysium.util.origin_utils;

import net.minecraft.class_1657;

/**
 * Reads a class level from the last character of a class id.
 */
public interface OriginLevel {
    static int getLevel(class_1657 player) {
        return getLevel(OriginClass.getClassOrNull(player));
    }

    /**
     * Only one trailing digit counts. "miner3" gives 3, while "miner" or null give 0, so levels
     * range from 0 to 9. An empty string makes charAt throw.
     */
    static int getLevel(String classID) {
        if (classID == null)
            return 0;
        char lastChar = classID.charAt(classID.length() - 1);
        return Character.isDigit(lastChar) ? Character.digit(lastChar, 10) : 0;
    }

    /**
     * Unlike getLevel, tells an explicit "0" suffix apart from having no suffix.
     */
    static boolean hasLevel(String classID) {
        return classID != null && Character.isDigit(classID.charAt(classID.length() - 1));
    }

    static boolean levelGraterThen(String classID, int minLevel) {
        return getLevel(classID) > minLevel;
    }

    static boolean levelLesserThen(String classID, int maxLevel) {
        return getLevel(classID) < maxLevel;
    }

    static boolean levelEqualsThen(String classID, int targetLevel) {
        return getLevel(classID) == targetLevel;
    }
}
