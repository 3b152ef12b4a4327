// Stand-in for Spell Engine's SpellRegistry: spells by id.
package net.spell_engine.internals;

import net.minecraft.class_2960;
import java.util.HashMap;
import java.util.Map;
import net.spell_engine.api.spell.Spell;

public class SpellRegistry {
    private static final Map<class_2960, Spell> spells = new HashMap<>();

    public static Spell getSpell(class_2960 id) {
        return spells.get(id);
    }
}
