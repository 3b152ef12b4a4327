/*
 * On a fixed interval, with no target check, plays a sound and gives FREEZING and another effect,
 * each for 100 ticks, to players within 7 and 4 of the mob.
 */
package com.selvavia.elysium.entity.goal;

import net.creep3rcrafter.mysticpotions.register.ModEffects;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1352;
import net.minecraft.class_1588;
import net.minecraft.class_3417;

import org.branedor.coreutils.MathAPI;
import org.branedor.coreutils.MobAPI;

public class SlowTargetGoal extends class_1352 {
    protected final class_1588 mob;
    final int waitUntil;
    float counter = 0;

    public SlowTargetGoal(class_1588 entity, float secondsDelay) {
        this.mob = entity;
        this.waitUntil = MathAPI.secondsToTick(secondsDelay);
    }

    public boolean method_6264() {
        // Counts calls up to waitUntil; with 100, calls 1 to 100 return false, call 101 returns
        // true and the count starts again.
        if (this.counter < waitUntil) {
            this.counter++;
            return false;
        } else {
            this.counter = 0;
            return true;
        }
    }

    public void method_6269() {
        mob.method_5783( class_3417.field_19167, 1.0F, 1.0F);
        for (var entity : MobAPI.getPlayersAround(mob, 7, 4)) {
            entity.method_6092(new class_1293(ModEffects.FREEZING.get(), 100, 0, true, true));
            entity.method_6092(new class_1293(class_1294.field_5909, 100, 3, true, true));
        }
    }
}
