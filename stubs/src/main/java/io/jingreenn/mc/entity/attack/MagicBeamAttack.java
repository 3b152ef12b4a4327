// Stand-in for the Soul Guardian's MagicBeamAttack: a beam from a caster to its target.
package io.jingreenn.mc.entity.attack;

import net.minecraft.class_243;
import net.minecraft.class_1309;

public class MagicBeamAttack {
    private final class_1309 caster;
    private int beamTickCounter;

    public MagicBeamAttack(class_1309 caster, class_1309 target, float damage, double range, double width, int duration) {
        this.caster = caster;
    }

    protected void damageEntitiesInBeam(class_243 start, class_243 direction, double distance) {
    }

    public void tick() {
        beamTickCounter++;
    }
}
