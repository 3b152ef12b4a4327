/*
 * Builds a stiletto-type MedievalWeaponItem at ModItemTier.NETHERITE that returns false from
 * method_7886. On each hit it may apply MineCellsStatusEffects.BLEEDING, then always returns the
 * parent's hit result. Its tooltip appends one fixed line after the parent's lines.
 */
package com.selvavia.elysium.item.infinity;

import com.selvavia.elysium.item.utility.ElysiumItem;
import com.github.mim1q.minecells.registry.MineCellsStatusEffects;
import com.magistuarmory.item.MedievalWeaponItem;
import com.magistuarmory.item.ModItemTier;
import com.magistuarmory.item.WeaponTypes;

import java.util.List;
import java.util.Random;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;

public class InfinityKnife extends MedievalWeaponItem {
	private static final Random random = new Random();

	public InfinityKnife() {
		super(ElysiumItem.defaultSettings().method_7895(0xF00), ModItemTier.NETHERITE, WeaponTypes.STILETTO);
	}

	@Override
	public boolean method_7886(class_1799 itemStack) {
		return false;
	}

	@Override
	public boolean onHurtEntity(class_1282 source, class_1309 target, float damage) {
		// nextInt(0, 100) yields 0 to 99, and the test passes for 21 of those 100 values, so
		// roughly 21% of hits get the effect, built with 60 and 2.
		if (random.nextInt(0, 100) <= 20)
			target.method_6092(new class_1293(
					MineCellsStatusEffects.BLEEDING,
					60,
					2
			));
		return super.onHurtEntity(source, target, damage);
	}

	@Override
	public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
		super.method_7851(stack, world, tooltip, context);
		tooltip.add(class_2561.method_30163("§7Bleeding III"));
	}
}
