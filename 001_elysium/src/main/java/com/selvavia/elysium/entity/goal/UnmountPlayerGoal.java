/*
 * Pulls a mounted target off its mount. method_6264 starts whenever method_5968 returns an entity
 * whose method_5854 is non-null. method_6269 repeats those checks, calls method_29239 on the
 * target and pulls it with MobAPI.pushAway. With terror set, it also gives a living mount an
 * effect. If terror is set and the target is a class_1657, it adds a sound, a message sent once
 * and four effects.
 */
package com.selvavia.elysium.entity.goal;

import com.miskatonicmysteries.common.registry.MMStatusEffects;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_3417;

import org.branedor.coreutils.MobAPI;

public class UnmountPlayerGoal extends class_1352 {
	protected final class_1588 mob;
	final boolean terror;
	boolean shouldWarn = true;

    public UnmountPlayerGoal(class_1588 entity, boolean terror) {
        this.mob = entity;
        this.terror = terror;
    }

    public boolean method_6264() {
        return 
        	   this.mob.method_5968() != null 
        	&& this.mob.method_5968().method_5854() != null ;
    }

    public void method_6269() {
        class_1309 target = this.mob.method_5968();
        // Both checks repeat, so method_6269 does nothing if it runs without a mounted target.
        if (target == null) {
            return;
        }
        class_1297 mount = target.method_5854();
        if (mount == null) {
            return;
        }

        // Only a class_1309 mount can take the effect, since method_6092 is called through that
        // type.
        if (mount instanceof class_1309 && terror) {
            ((class_1309) mount).method_6092(new class_1293(class_1294.field_5905, 60, 1, false, false));
        }

        target.method_29239();

        MobAPI.pushAway( mob, target, -1, 0.5, -1 ); // -1 => inverse push

        if (terror && target instanceof class_1657) {
            target.method_5783(class_3417.field_21073, 1f, 1f);
            // Cleared before sending, so each goal instance sends the message at most once.
            if (this.shouldWarn) {
                this.shouldWarn = false;
                target.method_43496(class_2561.method_30163("§4Senti qualcosa stringerti la caviglia"));
            }
            target.method_6092(new class_1293(MMStatusEffects.MANIA, 60, 1, false, false));
            target.method_6092(new class_1293(class_1294.field_5909, 40, 1, false, true));
            target.method_6092(new class_1293(class_1294.field_5919, 80, 3, false, true));
            target.method_6092(new class_1293(class_1294.field_38092, 80, 3, false, true));
        }
    }
}
