/*
 * Exposes fields of MedievalWeaponItem through the MutableMultiMap interface and replaces its
 * per-tick inventory update. The accessors read or replace defaultModifiers and type and write
 * isSilver and silverAttackDamage. method_7888 recomputes blockingPriority for living holders when
 * the weapon type can block, then runs the superclass update.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.imixin.MutableMultiMap;
import com.google.common.collect.Multimap;
import com.magistuarmory.item.MedievalWeaponItem;
import com.magistuarmory.item.WeaponType;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1819;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(MedievalWeaponItem.class)
public abstract class MedievalWeaponItemMixin extends class_1829 implements MutableMultiMap {

	/**
	 * Rewritten by method_7888 only when the holder is a class_1309 and the weapon type can block;
	 * in other cases it keeps its last value.
	 */
	@Shadow private boolean blockingPriority = false;

	@Shadow public final WeaponType type;

	public MedievalWeaponItemMixin(class_1832 toolMaterial, int attackDamage, float attackSpeed, class_1792.class_1793 settings, WeaponType type) {
		super(toolMaterial, attackDamage, attackSpeed, settings);
		this.type = type;
	}
	
	@Override
	@Accessor("defaultModifiers")
	public abstract Multimap<class_1320, class_1322> getDefaultModifiers();

	@Override
	@Accessor("type")
	public abstract WeaponType getType();

	@Override
	@Mutable
	@Accessor("type")
	public abstract void setType(WeaponType type);

	@Override
	@Mutable
	@Accessor("defaultModifiers")
	public abstract void setDefaultModifiers(Multimap<class_1320, class_1322> defaultModifiers);

	@Override
	@Mutable
	@Accessor("isSilver")
	public abstract void setIsSilver(boolean isSilver);

	@Override
	@Mutable
	@Accessor("silverAttackDamage")
	public abstract void setSilverAttackDamage(float silverAttackDamage);

	@Override
	@Overwrite
	public void method_7888(class_1799 stack, class_1937 level, class_1297 entity, int slot, boolean selected) {
		// The pattern binding gives the cast entity; any other entity, or a type whose canBlock is
		// false, leaves blockingPriority unchanged.
		if (entity instanceof class_1309 livingentity && this.type.canBlock()) {
			// True only when neither the method_6047 item nor the method_6079 item is a
			// class_1819; a class_1819 in either one sets the flag to false.
			this.blockingPriority = !(livingentity.method_6047().method_7909() instanceof class_1819)
					&& !(livingentity.method_6079().method_7909() instanceof class_1819);
		}

		// The superclass update still runs on every call, after the flag is set, so the only added
		// behaviour is the flag.
		super.method_7888(stack, level, entity, slot, selected);
	}
}
