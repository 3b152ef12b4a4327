/*
 * Pet type with no behaviour beyond PatreonEntity; its constructor just forwards its arguments.
 */
package com.selvavia.elysium.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1937;

public class MushroomEntity extends PatreonEntity{
    public MushroomEntity(class_1299<? extends PatreonEntity> entityType, class_1937 world) {
        super(entityType, world);
    }
}
