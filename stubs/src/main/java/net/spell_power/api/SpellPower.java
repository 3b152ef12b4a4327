// Stand-in for Spell Power's SpellPower: holds the Vulnerability value type.
package net.spell_power.api;

public class SpellPower {
    public record Vulnerability(float powerMultiplier, float criticalChanceBonus, float criticalDamageBonus) {
        public static final Vulnerability none = new Vulnerability(0, 0, 0);
    }
}
