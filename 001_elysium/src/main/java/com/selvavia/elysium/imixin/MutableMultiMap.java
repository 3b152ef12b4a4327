package com.selvavia.elysium.imixin;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;
import com.magistuarmory.item.WeaponType;

import dev.latvian.mods.kubejs.core.NoMixinException;

import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1741;
import net.minecraft.class_1832;

/**
 * Item mixins implement the members their target has; the others throw NoMixinException, so
 * callers try one setter after another.
 */
public interface MutableMultiMap {
	default Multimap<class_1320, class_1322> getDefaultModifiers() {
		throw new NoMixinException();
	}

	default void setDefaultModifiers(Multimap<class_1320, class_1322> defaultModifiers) {
		throw new NoMixinException();
	}

	default Multimap<class_1320, class_1322> getAttributeModifiers() {
		throw new NoMixinException();
	}

	default void setAttributeModifiers(Multimap<class_1320, class_1322> attributeModifiers) {
		throw new NoMixinException();
	}

	default Multimap<class_1320, class_1322> getToolModifiers() {
		throw new NoMixinException();
	}

	default void setToolModifiers(Multimap<class_1320, class_1322> toolModifiers) {
		throw new NoMixinException();
	}

	default void setAttributes(Multimap<class_1320, class_1322> attributes) {
		throw new NoMixinException();
	}

	/**
	 * The event clears this map before setting new modifiers, outside any try. No mixin holds a
	 * mutable map, and the setters replace the whole map anyway, so this is a fresh empty one.
	 */
	default Multimap<class_1320, class_1322> getMutableAttributeMap() {
		return ArrayListMultimap.create();
	}

	default WeaponType getType() {
		throw new NoMixinException();
	}

	default void setType(WeaponType type) {
		throw new NoMixinException();
	}

	default void setType(class_1832 material) {
		throw new NoMixinException();
	}

	default void setType(class_1741 material) {
		throw new NoMixinException();
	}

	default class_1832 getToolMaterial() {
		throw new NoMixinException();
	}

	default void setIsSilver(boolean isSilver) {
		throw new NoMixinException();
	}

	default void setSilverAttackDamage(float silverAttackDamage) {
		throw new NoMixinException();
	}

	default void setArmorPiercing(int armorPiercing) {
		throw new NoMixinException();
	}

	/**
	 * Sets the armor piercing of the item's weapon type, which WeaponTypeMixin makes a
	 * MutableMultiMap; throws for items without a weapon type.
	 */
	default void setPiercing(int piercing) {
		((MutableMultiMap) (Object) getType()).setArmorPiercing(piercing);
	}
}
