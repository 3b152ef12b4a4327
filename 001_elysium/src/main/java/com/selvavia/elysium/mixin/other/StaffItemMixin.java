/*
 * Lets other code read or replace the staff item's "attributes" multimap through the
 * MutableMultiMap getter and setter. @Mutable allows the setter to assign that field even though
 * it is final.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.imixin.MutableMultiMap;
import com.google.common.collect.Multimap;

import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.spell_engine.api.item.weapon.StaffItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(StaffItem.class)
public abstract class StaffItemMixin implements MutableMultiMap {

    @Override
    @Accessor("attributes")
    public abstract Multimap<class_1320, class_1322> getDefaultModifiers();

    @Override
    @Accessor("attributes")
    @Mutable
    public abstract void setDefaultModifiers(Multimap<class_1320, class_1322> attributes);

}
