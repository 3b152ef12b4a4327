// Stand-in for Miskatonic Mysteries' GenericTentacleEntity: a summoned tentacle with an owner, a lifespan and a size.
package com.miskatonicmysteries.common.feature.entity;

import java.util.UUID;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1937;

public class GenericTentacleEntity extends class_1314 {
    private int maxAge;
    private UUID owner;
    private float size = 1;

    public GenericTentacleEntity(class_1299<? extends class_1314> type, class_1937 world) {
        super(type, world);
    }

    public int getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    public UUID getOwner() {
        return owner;
    }

    public void setOwner(class_1309 owner) {
        this.owner = owner == null ? null : owner.method_5667();
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }
}
