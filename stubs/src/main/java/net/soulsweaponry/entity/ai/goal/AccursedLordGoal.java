// Stand-in for Souls Weaponry's AccursedLordGoal: the Accursed Lord's attacks.
package net.soulsweaponry.entity.ai.goal;

import net.minecraft.class_1352;
import net.soulsweaponry.entity.mobs.AccursedLordBoss;
import net.minecraft.class_1282;
import net.minecraft.class_1309;

public class AccursedLordGoal extends class_1352 {
    private final AccursedLordBoss boss;

    public AccursedLordGoal(AccursedLordBoss boss) {
        this.boss = boss;
    }

    public float getModifiedDamage(float damage) {
        return damage;
    }

    private void damageTarget(class_1309 target, class_1282 source, float amount) {
        target.method_5643(source, getModifiedDamage(amount));
    }
}
