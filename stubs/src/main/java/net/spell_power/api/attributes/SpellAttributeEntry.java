// Stand-in for Spell Power's SpellAttributeEntry: one spell attribute, its id and its EntityAttribute.
package net.spell_power.api.attributes;

import net.minecraft.class_1320;
import net.minecraft.class_1329;
import net.minecraft.class_2960;

public class SpellAttributeEntry {
    public final String name;
    public final class_2960 id;
    public class_1320 attribute;

    public SpellAttributeEntry(String name, double baseValue) {
        this.name = name;
        this.id = new class_2960(SpellAttributes.NAMESPACE, name);
        this.attribute = new class_1329("attribute.name." + SpellAttributes.NAMESPACE + "." + name, baseValue, 0, 2048).method_26829(true);
    }
}
