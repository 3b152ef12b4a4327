/*
 * Pet type with a flying animation state, started each update after the shared pet logic runs.
 */
package com.selvavia.elysium.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_7094;

public class WaterEntity extends PatreonEntity{
    public final class_7094 flyingAnimationState = new class_7094();

    public WaterEntity(class_1299<? extends PatreonEntity> entityType, class_1937 world) {
        super(entityType, world);
    }




    @Override
    public void method_5773() {
        super.method_5773();
        // Called after super on each method_5773 pass and passes field_6012, like the other
        // animated pets.
        this.flyingAnimationState.method_41324(this.field_6012);
    }

}
