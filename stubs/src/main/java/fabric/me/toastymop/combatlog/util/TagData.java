// Stand-in for CombatLog's TagData: a player's combat tag, kept in its saved data.
package fabric.me.toastymop.combatlog.util;

public class TagData {
    public static int getTagTime(IEntityDataSaver player) {
        return player.getPersistentData().method_10550("tagTime");
    }

    public static void decreaseTagTime(IEntityDataSaver player) {
        player.getPersistentData().method_10569("tagTime", Math.max(0, getTagTime(player) - 1));
    }

    public static boolean getCombat(IEntityDataSaver player) {
        return player.getPersistentData().method_10577("combat");
    }

    public static void endCombat(IEntityDataSaver player) {
        player.getPersistentData().method_10556("combat", false);
    }
}
