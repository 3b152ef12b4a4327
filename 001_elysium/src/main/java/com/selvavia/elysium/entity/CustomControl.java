/*
 * Move control that flies its entity straight at a target: each method_6240 call turns yaw and
 * pitch toward it and sets forward and vertical speed. The state drops from field_6378 to
 * field_6377 on that first call, so later calls zero movement until method_6239 sets a new target.
 */
package com.selvavia.elysium.entity;

import net.minecraft.class_1308;
import net.minecraft.class_1335;
import net.minecraft.class_3532;
import net.minecraft.class_5134;

public class CustomControl extends class_1335 {

    public CustomControl(class_1308 entity) {
        super(entity);
    }

    public void method_6240() {
        if (this.field_6374 == class_1335.class_1336.field_6378) {
            this.field_6374 = class_1335.class_1336.field_6377;
            this.field_6371.method_5875(true);
            double dx = this.field_6370 - this.field_6371.method_23317();
            double dy = this.field_6369 - this.field_6371.method_23318();
            double dz = this.field_6367 - this.field_6371.method_23321();
            double distanceSquared =  dx * dx + dy * dy + dz * dz;
            // 2.5E-7 is 0.0005 squared, so a target nearer than 0.0005 counts as reached and both
            // speeds are zeroed.
            if (distanceSquared < 2.500000277905201E-7D) {
                this.field_6371.method_5976(0.0F);
                this.field_6371.method_5930(0.0F);
                return;
            }
            // Converts atan2 to degrees and subtracts 90; a target along +z gives 90 - 90 = 0 yaw,
            // which the entity turns toward by at most 90 degrees per call.
            float yaw = (float)(class_3532.method_15349(dz, dx) * 57.2957763671875D) - 90.0F;
            this.field_6371.method_36456(this.method_6238(this.field_6371.method_36454(), yaw, 90.0F));
            float speed = (float)(this.field_6372 * this.field_6371.method_26825(class_5134.field_23720));
            this.field_6371.method_6125(speed);
            double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
            if (Math.abs(dy) > 9.999999747378752E-6D || Math.abs(horizontalDistance) > 9.999999747378752E-6D) {
                float pitch = (float)-(class_3532.method_15349(dy, horizontalDistance) * 57.2957763671875D);
                this.field_6371.method_36457(this.method_6238(this.field_6371.method_36455(), pitch, 10F));
                // Pitch turns at most 10 degrees per call; a dy of exactly 0 gets the negative
                // speed.
                this.field_6371.method_5976(dy > 0.0D ? speed : -speed);
            }
        } else {
            this.field_6371.method_5976(0.0F);
            this.field_6371.method_5930(0.0F);
        }
    }

    @Override
    public void method_6239(double x, double y, double z, double speed) {
        super.method_6239(x, y, z, speed);
    }
}
