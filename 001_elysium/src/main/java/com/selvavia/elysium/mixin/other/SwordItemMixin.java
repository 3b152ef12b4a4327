/*
 * Lets other code read or replace class_1829's "attributeModifiers" multimap through the
 * MutableMultiMap getter and setter. @Mutable lets the setter assign that field even though it is
 * final.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.imixin.MutableMultiMap;
import com.google.common.collect.Multimap;

import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1829;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1829.class)
public abstract class SwordItemMixin implements MutableMultiMap {

	@Override
	@Accessor("attributeModifiers")
	public abstract Multimap<class_1320, class_1322> getAttributeModifiers();

	@Override
	@Accessor("attributeModifiers")
	@Mutable
	public abstract void setAttributeModifiers(Multimap<class_1320, class_1322> attributeModifiers);

}
