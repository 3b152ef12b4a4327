// Stand-in for Souls Weaponry's ChaosMonarch: the chaos boss.
package net.soulsweaponry.entity.mobs;

import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_1937;

public class ChaosMonarch extends BossEntity {
    public ChaosMonarch(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world, null);
    }
}
