// Stand-in for Spell Power's SpellDamageSource: damage of a magic school dealt by an entity.
package net.spell_power.api;

import net.minecraft.class_1285;
import net.minecraft.class_1297;
import net.minecraft.class_1309;

public class SpellDamageSource extends class_1285 {
    private final MagicSchool school;

    public SpellDamageSource(String name, class_1297 source, MagicSchool school) {
        super(name, source);
        this.school = school;
    }

    public static SpellDamageSource create(MagicSchool school, class_1309 attacker) {
        return new SpellDamageSource("spell", attacker, school);
    }
}
