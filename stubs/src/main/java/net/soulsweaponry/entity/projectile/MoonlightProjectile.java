// Stand-in for Souls Weaponry's MoonlightProjectile: a moonlight wave with its damage.
package net.soulsweaponry.entity.projectile;

import net.minecraft.class_1299;
import net.minecraft.class_1665;
import net.minecraft.class_1937;

public class MoonlightProjectile extends class_1665 {
    public MoonlightProjectile(class_1299<? extends MoonlightProjectile> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public void method_7438(double damage) {
        super.method_7438(damage);
    }

    public enum RotationState {
        NORMAL, SWIPE_FROM_RIGHT, SWIPE_FROM_LEFT
    }
}
