// Stand-in for Minecraft's BowItem (class_1753).
package net.minecraft;

import net.projectile_damage.api.IProjectileWeapon;

public class class_1753 extends class_1811 implements class_5150, IProjectileWeapon {
    public class_1753(class_1792.class_1793 settings) {
        super(settings);
    }

    /** A bow is drawn for up to an hour of ticks. */
    @Override
    public int method_7881(class_1799 stack) {
        return 72000;
    }

    public static float method_7722(int useTicks) {
        float f = useTicks / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        return Math.min(f, 1.0F);
    }
}
