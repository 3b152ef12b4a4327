/*
 * Exposes class_1738's type and attributeModifiers fields through accessors. The
 * attributeModifiers getter and setter implement MutableMultiMap, so code holding that interface
 * can read or replace an armor item's modifier map. setType and getArmorMaterial write and read
 * the type field.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.imixin.MutableMultiMap;
import com.google.common.collect.Multimap;

import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1738;
import net.minecraft.class_1741;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1738.class)
public abstract class ArmorItemMixin implements MutableMultiMap {
    @Mutable
    @Accessor("type")
    public abstract void setType(class_1741 type);

    @Mutable
    @Accessor("type")
    public abstract class_1741 getArmorMaterial();

    @Accessor("attributeModifiers")
    @Override
    public abstract Multimap<class_1320, class_1322> getAttributeModifiers();

    @Mutable
    @Accessor("attributeModifiers")
    @Override
    public abstract void setAttributeModifiers(Multimap<class_1320, class_1322> map);


}
