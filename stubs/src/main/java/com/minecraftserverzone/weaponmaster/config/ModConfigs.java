// Stand-in for Weapon Master's ModConfigs: which slots show a weapon on the player, and where each slot's weapon sits.
package com.minecraftserverzone.weaponmaster.config;

public class ModConfigs {
    public static boolean SLOT1, SLOT2, SLOT3, SLOT4, SLOT5, SLOT6, SLOT7, SLOT8, SLOT9, SHIELD, BANNER;
    public static int[] positions;
    public static int[] rotations;
    public static String attachment;
    public static String slotMover;

    /** Weapon Master writes the values above to its config file; the stand-in keeps them in memory. */
    public static void changeConfig() throws java.io.IOException {
    }
}
