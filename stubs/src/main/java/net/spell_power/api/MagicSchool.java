// Stand-in for Spell Power's MagicSchool: the schools of magic (and physical damage kinds).
package net.spell_power.api;

import net.minecraft.class_2960;

public enum MagicSchool {
    ARCANE, FIRE, FROST, HEALING, LIGHTNING, SOUL, PHYSICAL_MELEE, PHYSICAL_RANGED;

    public static MagicSchool fromAttributeId(class_2960 id) {
        for (MagicSchool school : values()) if (school.name().equalsIgnoreCase(id.method_12832())) return school;
        return null;
    }
}
