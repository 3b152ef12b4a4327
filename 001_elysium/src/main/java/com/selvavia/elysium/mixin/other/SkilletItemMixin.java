/*
 * Exposes the skillet's toolAttributes multimap through the MutableMultiMap interface, so other
 * code can read it or replace it with another map.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.imixin.MutableMultiMap;
import com.google.common.collect.Multimap;
import com.nhoryzon.mc.farmersdelight.item.SkilletItem;

import net.minecraft.class_1320;
import net.minecraft.class_1322;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(SkilletItem.class)
public abstract class SkilletItemMixin implements MutableMultiMap {

	@Override
	@Accessor("toolAttributes")
	public abstract Multimap<class_1320, class_1322> getToolModifiers();

	/**
	 * Mutable strips any final modifier so this accessor can write the field.
	 */
	@Mutable
	@Override
	@Accessor("toolAttributes")
	public abstract void setToolModifiers(Multimap<class_1320, class_1322> toolModifiers);

}
