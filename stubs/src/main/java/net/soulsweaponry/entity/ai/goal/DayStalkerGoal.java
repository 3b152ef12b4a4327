// Stand-in for Souls Weaponry's DayStalkerGoal: the Day Stalker's attacks.
package net.soulsweaponry.entity.ai.goal;

import net.minecraft.class_1352;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.soulsweaponry.entity.mobs.DayStalker;
import net.soulsweaponry.entity.projectile.MoonlightProjectile;

public class DayStalkerGoal extends class_1352 {

    private final DayStalker boss;

    public DayStalkerGoal(DayStalker boss) {
        this.boss = boss;
    }

    public boolean damageTarget(class_1309 target, float damage) {
        return target.method_5643(class_1282.method_5511(boss), damage);
    }

    /**
     * This and the other attack methods below have empty bodies here; the mod's boss goal performs
     * its attacks in them.
     */
    public void aoe(double expansion, float damage, float knockback) {
    }

    public void aoeMelee(class_1309 target, double expansion, double range, float damage) {
    }

    public void shootSunlight(class_1309 target, int amount, float damage, MoonlightProjectile.RotationState rotation) {
    }

    private void airCombustion() {
    }

    private void decimate() {
    }

    private void chaosStorm() {
    }

    private void dawnbreaker() {
    }

    private void overheat() {
    }

    private void flamesReach() {
    }

    private void skyHigh() {
    }

    private void flamethrower() {
    }

    private void flamesEdge() {
    }

    private void inferno() {
    }

    private void radiance() {
    }
}
