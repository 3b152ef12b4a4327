// Stand-in for Spell Engine's SpellEngineMod: its start-up steps.
package net.spell_engine;

public class SpellEngineMod {
    public static void init() {
    }

    public static void registerEnchantments() {
    }

    public static void registerSpellBinding() {
    }
}
