/*
 * Replaces AccursedLordGoal.damageTarget. Amounts above 5.0 become 10.0, while 5.0 itself stays
 * 5.0. When method_5643 accepts the modified damage, the boss gets method_6025 of that damage over
 * 5 plus 2 per attacker.
 */
package com.selvavia.elysium.mixin.other;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.soulsweaponry.entity.ai.goal.AccursedLordGoal;
import net.soulsweaponry.entity.mobs.AccursedLordBoss;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(AccursedLordGoal.class)
public abstract class AccursedLordGoalMixin {

    @Shadow public abstract float getModifiedDamage(float damage);

    @Shadow @Final private AccursedLordBoss boss;

    @Overwrite
    private void damageTarget(class_1309 target, class_1282 source, float amount) {
        if (amount> 5.0F){
            amount = 10.0F;
        }
        if (target.method_5643(source, this.getModifiedDamage(amount))) {
            // For example, a modified damage of 10 with 3 attackers gives 10 / 5 + 3 * 2 = 8.
            this.boss.method_6025(getModifiedDamage(amount)/5.0f+boss.getAttackers().size()*2);
        }

    }
}
