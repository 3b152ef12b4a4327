// Stand-in for Spell Engine's StaffItem: a tool item whose main-hand attribute modifiers are configurable.
package net.spell_engine.api.item.weapon;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_1831;
import net.minecraft.class_1832;
import net.spell_engine.api.item.ConfigurableAttributes;

public class StaffItem extends class_1831 implements ConfigurableAttributes {
    private Multimap<class_1320, class_1322> attributes = ImmutableMultimap.of();

    public StaffItem(class_1832 material, class_1792.class_1793 settings) {
        super(material, settings);
    }

    @Override
    public void setAttributes(Multimap<class_1320, class_1322> attributes) {
        this.attributes = attributes;
    }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        return slot == class_1304.field_6173 ? attributes : super.method_7844(slot);
    }
}
