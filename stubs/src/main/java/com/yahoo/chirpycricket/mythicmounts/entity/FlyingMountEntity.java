// Stand-in for Mythic Mounts' FlyingMountEntity: a horse-like mount that flies.
package com.yahoo.chirpycricket.mythicmounts.entity;

import com.yahoo.chirpycricket.mythicmounts.registery.Entities;
import net.minecraft.class_1299;
import net.minecraft.class_1498;
import net.minecraft.class_1937;

public class FlyingMountEntity extends class_1498 {
    protected final Entities.EntityKey mountKey;

    public FlyingMountEntity(class_1299<? extends class_1498> type, class_1937 worldIn, Entities.EntityKey mountKey) {
        super(type, worldIn);
        this.mountKey = mountKey;
    }
}
