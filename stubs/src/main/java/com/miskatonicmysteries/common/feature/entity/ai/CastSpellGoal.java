// Stand-in for Miskatonic Mysteries' CastSpellGoal: a casting mob starts casting at its target when it is not already casting.
package com.miskatonicmysteries.common.feature.entity.ai;

import com.miskatonicmysteries.common.feature.entity.util.CastingMob;
import net.minecraft.class_1314;
import net.minecraft.class_1352;

public class CastSpellGoal<T extends class_1314 & CastingMob> extends class_1352 {
    protected final T mob;

    public CastSpellGoal(T mob) {
        this.mob = mob;
    }

    @Override
    public boolean method_6264() {
        return mob.method_5968() != null && !mob.isCasting();
    }

    @Override
    public void method_6270() {
        mob.setCastTime(0);
    }
}
