// Stand-in for CombatLog's IEntityDataSaver: an entity's saved combat data.
package fabric.me.toastymop.combatlog.util;

import net.minecraft.class_2487;

public interface IEntityDataSaver {
    class_2487 getPersistentData();
}
