// Stand-in for Smallships' Ship: a boat-based ship.
package com.talhanation.smallships.world.entity.ship;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1690;
import net.minecraft.class_1937;

public abstract class Ship extends class_1690 {
    public Ship(class_1299<? extends class_1690> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        return super.method_5643(source, amount);
    }
}
