/*
 * Pet type with PatreonEntity's behaviour unchanged; the constructor only forwards its arguments.
 */
package com.selvavia.elysium.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1937;

public class BeeEntity extends PatreonEntity{



    public BeeEntity(class_1299<? extends PatreonEntity> type, class_1937 world) {
        super(type, world);

    }


}
