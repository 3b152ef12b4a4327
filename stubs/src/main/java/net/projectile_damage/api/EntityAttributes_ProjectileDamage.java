// Stand-in for Projectile Damage's EntityAttributes_ProjectileDamage: the projectile damage attribute, registered by id.
package net.projectile_damage.api;

import net.minecraft.class_1320;
import net.minecraft.class_1329;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class EntityAttributes_ProjectileDamage {
    public static final class_2960 ID = new class_2960("projectile_damage", "generic");
    public static final class_1320 GENERIC_PROJECTILE_DAMAGE = class_2378.method_10230(class_2378.field_23781, ID,
            new class_1329("attribute.name.generic.projectile_damage", 0, 0, 1024).method_26829(true));
}
