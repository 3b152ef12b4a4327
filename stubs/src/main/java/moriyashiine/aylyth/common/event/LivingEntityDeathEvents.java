// Stand-in for Aylyth's LivingEntityDeathEvents: its death hooks.
package moriyashiine.aylyth.common.event;

import net.minecraft.class_1282;
import net.minecraft.class_1309;

public class LivingEntityDeathEvents {

    private static boolean allowDeath(class_1309 livingEntity, class_1282 damageSource, float damageAmount) {
        return true;
    }
}
