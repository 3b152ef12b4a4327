/*
 * Keeps a tamed mob inside a vertical band above its owner by nudging its velocity rather than
 * pathing. method_6264 stores the entity from tameable.method_6177 as owner unless it is null or
 * method_7325 returns true. method_6268 relies on that stored owner, so it must not run before
 * method_6264 has succeeded. While running, it periodically scales the current velocity down and
 * pushes it up or down toward the band. method_6270 clears owner and calls navigation.method_6340.
 */
package com.selvavia.elysium.entity.goal;

import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1352;
import net.minecraft.class_1408;
import net.minecraft.class_7;

public class DistanceGoal extends class_1352 {
    private final class_1321 tameable;
    private class_1309 owner;
    private final class_1408 navigation;
    private int updateCountdownTicks;
    /**
     * Band edges are owner Y + increment and owner Y + 2 × increment, e.g. owner at 64 gives 64.6
     * to 65.2.
     */
    private final static float increment = 0.6f;

    public DistanceGoal(class_1321 tameable) {
        this.tameable = tameable;
        navigation = tameable.method_5942();
    }

    public boolean method_6264() {
        class_1309 livingEntity = this.tameable.method_6177();
        if (livingEntity == null) {
            return false;
        } else if (livingEntity.method_7325()) {
            return false;
        } else if (this.tameable.method_24345()) {
            this.owner = livingEntity;
            return true;
        } else {
            this.owner = livingEntity;
            return true;
        }
    }

    public boolean method_6266() {
        // Continues only while outside the band when both checks are false; otherwise it always
        // continues. Example: owner at 64, mob at 65.0 lies inside [64.6, 65.2], so it returns
        // false.
        if (!this.navigation.method_6357() && !this.tameable.method_24345()) {
            // keep going while outside the band above the owner
            if (!(this.tameable.method_23318() >= this.owner.method_23318() + increment)) {
                return true;
            } else {
                return !(this.tameable.method_23318() <= this.owner.method_23318() + (2 * increment));
            }
        } else {
            return true;
        }
    }


    public void method_6269() {
        // Zero makes the first method_6268 call act at once, since the pre-decrement gives -1.
        this.updateCountdownTicks = 0;
        this.tameable.method_5941(class_7.field_18, 0.0F);

    }

    @Override
    public void method_6270() {
        this.owner = null;
        this.navigation.method_6340();

    }

    public void method_6268() {
        if (--this.updateCountdownTicks <= 0) {
            // The next adjustment waits for the count returned by method_38847(20).
            this.updateCountdownTicks = this.method_38847(20);
            if (!(this.tameable.method_23318() >= this.owner.method_23318() + increment)) {
                // Velocity is scaled by 0.4 and given a small vertical push; a vertical speed of
                // -0.1 becomes -0.04 + 0.05 = 0.01, now rising.
                this.tameable.method_18799(this.tameable.method_18798().method_1021(0.4).method_1031(0, 0.05, 0));
            } else if (!(this.tameable.method_23318() <= this.owner.method_23318() + (2 * increment))) {
                this.tameable.method_18799(this.tameable.method_18798().method_1021(0.4).method_1031(0, -0.05, 0));
            }
        }

    }
}
