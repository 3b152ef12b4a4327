// Stand-in for Minecraft's BowItem (class_1753).
package net.minecraft;

import net.projectile_damage.api.IProjectileWeapon;

public class class_1753 extends class_1811 implements class_5150, IProjectileWeapon {
    public class_1753(class_1792.class_1793 settings) {
        super(settings);
    }
}
