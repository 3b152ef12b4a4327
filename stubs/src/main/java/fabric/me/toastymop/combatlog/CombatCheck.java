// Stand-in for Combat Log's CombatCheck: tags a player who takes part in combat.
package fabric.me.toastymop.combatlog;

import fabric.me.toastymop.combatlog.util.IEntityDataSaver;
import net.minecraft.class_1297;
import net.minecraft.class_1657;

public class CombatCheck {
    public static void CheckCombat(class_1297 entity) {
        if (entity instanceof class_1657 && entity instanceof IEntityDataSaver saver) saver.getPersistentData().method_10556("combat", true);
    }
}
