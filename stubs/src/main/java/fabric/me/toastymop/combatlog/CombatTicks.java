// Stand-in for CombatLog's CombatTicks: ticks every player's combat tag.
package fabric.me.toastymop.combatlog;

import net.minecraft.class_1657;
import fabric.me.toastymop.combatlog.util.IEntityDataSaver;
import fabric.me.toastymop.combatlog.util.TagData;
import net.minecraft.server.MinecraftServer;

public class CombatTicks {

    public static void CombatTick(MinecraftServer server) {
        for (class_1657 player : server.method_3760().method_14571())
            if (TagData.getTagTime((IEntityDataSaver) player) > 0) TagData.decreaseTagTime((IEntityDataSaver) player);
    }
}
