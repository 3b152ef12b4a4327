// Stand-in for Mythic Mounts' MountEntity: a tameable mount.
package com.yahoo.chirpycricket.mythicmounts.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1321;
import net.minecraft.class_1937;
import net.minecraft.class_1308;
import net.minecraft.class_5132;
import com.yahoo.chirpycricket.mythicmounts.registery.Entities;

public class MountEntity extends class_1321 {
    public MountEntity(class_1299<? extends class_1321> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 createMountAttributes(Entities.EntityKey mountKey) {
        return class_1308.method_26828();
    }

    public static float calcMinSpeedStat(Entities.EntityKey mountKey) {
        return 0.2F;
    }

    public static float calcSpeedStat(Entities.EntityKey mountKey) {
        return 0.2F;
    }
}
