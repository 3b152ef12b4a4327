// Stand-in for Miskatonic Mysteries' TindalosHoundEntity: the hound that comes through angles.
package com.miskatonicmysteries.common.feature.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_1937;

public class TindalosHoundEntity extends class_1588 {
    public TindalosHoundEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected void method_5959() {
    }

    @Override
    protected void method_5693() {
        super.method_5693();
    }

    @Override
    public void method_5650(class_1297.class_5529 reason) {
        super.method_5650(reason);
    }
}
