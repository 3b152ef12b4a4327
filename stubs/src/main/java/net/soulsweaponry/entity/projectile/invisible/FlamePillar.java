// Stand-in for Souls Weaponry's FlamePillar: an invisible entity that burns what stands in it.
package net.soulsweaponry.entity.projectile.invisible;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;

public class FlamePillar extends class_1297 {
    private double damage;

    public FlamePillar(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public void setDamage(double damage) {
        this.damage = damage;
    }
}
