// Stand-in for Spell Power's SpellAttributes: the spell attributes, registered in Registry.ATTRIBUTE by id.
package net.spell_power.api.attributes;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import net.minecraft.class_2378;
import net.spell_power.api.MagicSchool;

public class SpellAttributes {
    public static final String NAMESPACE = "spell_power";
    public static final Map<String, SpellAttributeEntry> all = new LinkedHashMap<>();
    public static final HashMap<MagicSchool, SpellAttributeEntry> POWER = new HashMap<>();

    static {
        for (MagicSchool school : List.of(MagicSchool.ARCANE, MagicSchool.FIRE, MagicSchool.FROST,
                MagicSchool.HEALING, MagicSchool.LIGHTNING, MagicSchool.SOUL)) {
            POWER.put(school, entry(school.name().toLowerCase(Locale.ROOT)));
        }
    }

    public static final SpellAttributeEntry CRITICAL_CHANCE = entry("critical_chance");
    public static final SpellAttributeEntry CRITICAL_DAMAGE = entry("critical_damage");
    public static final SpellAttributeEntry HASTE = entry("haste");

    private static SpellAttributeEntry entry(String name) {
        SpellAttributeEntry entry = new SpellAttributeEntry(name, 0);
        all.put(name, entry);
        class_2378.method_10230(class_2378.field_23781, entry.id, entry.attribute);
        return entry;
    }
}
