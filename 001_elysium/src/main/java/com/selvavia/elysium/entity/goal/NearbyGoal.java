/*
 * Damages nearby players in pulses around a TatteredPrinceEntity: method_6264 always returns true,
 * and method_6268 damages every class_1657 inside the mob's box grown by 3, for 1.0 each, using a
 * source from class_1282.method_5511(mob).
 */
package com.selvavia.elysium.entity.goal;

import com.miskatonicmysteries.common.feature.entity.TatteredPrinceEntity;

import net.minecraft.class_1282;
import net.minecraft.class_1352;
import net.minecraft.class_1657;

public class NearbyGoal extends class_1352 {
    private int tick = 0;
    private final TatteredPrinceEntity mob;

    public boolean method_6264() {
        return true;
    }

    public NearbyGoal(TatteredPrinceEntity mob) {
        this.mob = mob;
    }

    @Override
    public void method_6268() {
        // Every 10 ticks, damage players in a small range
        if( tick % 10 == 0 ) {
            mob.field_6002.method_8390(
                    class_1657.class,
                    mob.method_5829().method_1014(3),

                    // lambda: damage each player
                    player -> player.method_5643(
                            class_1282.method_5511(mob),
                            1.0f
                    )

            );
            // The reset to 0 is followed by tick++, so the first call fires and later calls 11, 21
            // and so on fire.
            tick = 0;
            method_6270();
        }
        tick++;
    }
}
