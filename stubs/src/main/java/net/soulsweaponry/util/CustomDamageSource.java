// Stand-in for Souls Weaponry's CustomDamageSource: its damage sources.
package net.soulsweaponry.util;

import net.minecraft.class_1282;
import net.minecraft.class_1297;

public class CustomDamageSource {
    public static class_1282 shadowOrb(class_1297 projectile, class_1297 attacker) {
        return class_1282.method_5524(projectile, attacker);
    }
}
