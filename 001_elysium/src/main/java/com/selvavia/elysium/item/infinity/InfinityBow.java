/*
 * Makes a class_1753 item from ElysiumItem's default settings that returns false from method_7886
 * for every stack. Its default stack already carries CHARGE at level 3 and PHANTOMS_MARK at level
 * 1. Its attribute lookup adds a flat projectile-damage bonus for slot field_6173 only and returns
 * super's modifiers unchanged for every other slot.
 */
package com.selvavia.elysium.item.infinity;

import chronosacaria.mcdw.registries.EnchantsRegistry;

import com.selvavia.elysium.item.utility.ElysiumItem;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1753;
import net.minecraft.class_1799;
import net.projectile_damage.api.EntityAttributes_ProjectileDamage;

public class InfinityBow extends class_1753 {
    public InfinityBow() {
        super(ElysiumItem.defaultSettings().method_7895(0xF00));
    }

    @Override
    public boolean method_7886(class_1799 itemStack) {
        return false;
    }

    @Override
    public class_1799 method_7854() {
        class_1799 stack = new class_1799(this);
        stack.method_7978(EnchantsRegistry.CHARGE, 3);
        stack.method_7978(EnchantsRegistry.PHANTOMS_MARK, 1);
        return stack;
    }

    @Override
    public Multimap<class_1320, class_1322> getAttributeModifiers(class_1799 stack, class_1304 slot) {
        // For slot field_6173 the builder copies all of super's entries before adding its own, so
        // the result is super's modifiers plus one GENERIC_PROJECTILE_DAMAGE entry of 3.0 with
        // operation field_6328.
        Multimap<class_1320, class_1322> modifiers = super.method_7844(slot);
        if (slot == class_1304.field_6173) {
            ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
            builder.putAll(modifiers);
            builder.put(
                    EntityAttributes_ProjectileDamage.GENERIC_PROJECTILE_DAMAGE,
                    new class_1322(
                            UUID.fromString("a7822d34-ace0-437d-9945-323525b270d8"),
                            "Bow damage modifier",
                            3.0,
                            class_1322.class_1323.field_6328
                    )
            );
            return builder.build();
        }
        return modifiers;
    }
}
