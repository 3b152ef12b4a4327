// Stand-in for Spell Engine's SpellCasterEntity: the spell a player is casting (players implement it in Spell Engine).
package net.spell_engine.internals;

import net.spell_engine.api.spell.Spell;

public interface SpellCasterEntity {
    Spell getCurrentSpell();
}
