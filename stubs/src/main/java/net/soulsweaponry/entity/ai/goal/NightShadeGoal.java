// Stand-in for Souls Weaponry's NightShadeGoal: the shade boss's attacks, each dealing damage to its target.
package net.soulsweaponry.entity.ai.goal;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.soulsweaponry.entity.mobs.NightShade;
import net.soulsweaponry.entity.projectile.MoonlightProjectile;

public class NightShadeGoal extends class_1352 {
    private final NightShade boss;

    public NightShadeGoal(NightShade boss) {
        this.boss = boss;
    }

    protected float getModifiedDamage(float originalDamage) {
        return originalDamage;
    }

    private void damageTarget(class_1309 target, float damage) {
        target.method_5643(class_1282.method_5511(boss), damage);
    }

    private void bigSwipes() {
        if (boss.method_5968() != null) damageTarget(boss.method_5968(), getModifiedDamage(20f));
    }

    private void genericCharge() {
        if (boss.method_5968() != null) damageTarget(boss.method_5968(), getModifiedDamage(16f));
    }

    private void aoe() {
        if (boss.method_5968() != null) damageTarget(boss.method_5968(), getModifiedDamage(12f));
    }

    private void throwMoonlight(MoonlightProjectile projectile) {
        projectile.method_7438(getModifiedDamage(10f));
    }

    private void shadowBall(MoonlightProjectile projectile) {
        projectile.method_7438(getModifiedDamage(8f));
    }
}
