// Stand-in for Spell Engine's Spell: a spell's definition and its impacts.
package net.spell_engine.api.spell;

public class Spell {
    public net.spell_power.api.MagicSchool school;

    public static class Impact {
    }
}
