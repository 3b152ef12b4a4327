// Stand-in for Spell Power's SpellPower: the Vulnerability value type, and an entity's vulnerability to a school from its effects.
package net.spell_power.api;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.spell_power.api.statuseffects.SpellVulnerabilityStatusEffect;

public class SpellPower {
    public record Vulnerability(float powerMultiplier, float criticalChanceBonus, float criticalDamageBonus) {
        public static final Vulnerability none = new Vulnerability(0, 0, 0);
    }

    /** The sum of the vulnerabilities the entity's effects give for the school, each times its amplifier + 1. */
    public static Vulnerability getVulnerability(class_1309 entity, MagicSchool school) {
        float power = 0, chance = 0, damage = 0;
        for (class_1293 instance : entity.method_6026()) {
            if (instance.method_5579() instanceof SpellVulnerabilityStatusEffect effect) {
                Vulnerability v = effect.getVulnerability(school);
                int stacks = instance.method_5578() + 1;
                power += v.powerMultiplier() * stacks;
                chance += v.criticalChanceBonus() * stacks;
                damage += v.criticalDamageBonus() * stacks;
            }
        }
        return new Vulnerability(power, chance, damage);
    }
}
