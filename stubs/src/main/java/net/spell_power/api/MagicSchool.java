// Stand-in for Spell Power's MagicSchool: the schools of magic (and physical damage kinds).
package net.spell_power.api;

public enum MagicSchool {
    ARCANE, FIRE, FROST, HEALING, LIGHTNING, SOUL, PHYSICAL_MELEE, PHYSICAL_RANGED
}
