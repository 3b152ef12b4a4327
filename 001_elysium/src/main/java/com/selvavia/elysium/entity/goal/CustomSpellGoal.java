/*
 * Adds a cooldown on top of CastSpellGoal: method_6270 resets waitForNextSpell to the configured
 * wait, and method_6264 counts it down on every call, refusing until it reaches zero and the
 * inherited check also passes.
 */
package com.selvavia.elysium.entity.goal;

import com.miskatonicmysteries.common.feature.entity.ai.CastSpellGoal;
import com.miskatonicmysteries.common.feature.entity.util.CastingMob;

import net.minecraft.class_1314;

public class CustomSpellGoal<T extends class_1314 & CastingMob> extends CastSpellGoal<T> {

    protected int waitForNextSpell = 0;
    final int waitTime;

    public CustomSpellGoal(T entity, int extraWaitTime) {
        super(entity);
        waitTime = extraWaitTime;
    }

    @Override
    public boolean method_6264() {
        // Counts calls, not casts; with waitTime 40, the 40th call after a stop is the first that
        // can pass.
        waitForNextSpell--;
        return (waitForNextSpell <= 0) && super.method_6264();
    }

    @Override
    public void method_6270() {
        super.method_6270();
        waitForNextSpell = waitTime;
    }

}
