// Stand-in for Souls Weaponry's BossEntity: a hostile boss mob.
package net.soulsweaponry.entity.mobs;

import net.minecraft.class_1259;
import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_1937;

public abstract class BossEntity extends class_1588 {
    protected BossEntity(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
    }

    /**
     * barColor is ignored; the mod colours its boss bar with it.
     */
    protected BossEntity(class_1299<? extends class_1588> type, class_1937 world, class_1259.class_1260 barColor) {
        super(type, world);
    }
}
