// Stand-in for Mythic Mounts' DragonEntity: the dragon mount.
package com.yahoo.chirpycricket.mythicmounts.entity.mounts;

import com.yahoo.chirpycricket.mythicmounts.entity.FlyingMountEntity;
import com.yahoo.chirpycricket.mythicmounts.registery.Entities;
import net.minecraft.class_1299;
import net.minecraft.class_1498;
import net.minecraft.class_1937;

public class DragonEntity extends FlyingMountEntity {
    public DragonEntity(class_1299<? extends class_1498> type, class_1937 worldIn) {
        super(type, worldIn, Entities.EntityKey.MOUNT);
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }
}
