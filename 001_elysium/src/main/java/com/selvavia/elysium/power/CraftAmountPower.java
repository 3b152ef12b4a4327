package com.selvavia.elysium.power;

import io.github.apace100.apoli.power.PowerType;
import io.github.apace100.apoli.power.ValueModifyingPower;

import java.util.function.Predicate;

import net.minecraft.class_1309;
import net.minecraft.class_1799;

/**
 * Value modifiers that apply only to crafted outputs accepted by the predicate.
 */
public class CraftAmountPower extends ValueModifyingPower {

	/**
	 * With no item_condition, PowerRegistry supplies one that accepts every stack.
	 */
	private final Predicate<class_1799> outputPredicate;

	public CraftAmountPower(PowerType<?> type, class_1309 entity, Predicate<class_1799> predicate) {
		super(type, entity);
		this.outputPredicate = predicate;
	}

	/**
	 * Tests whether the provided item matches the one this power affects
	 * @return {@code true} if {@code predicate} matches the provided item.
	 */
	public boolean doesApply(class_1799 outputStack) {
		return this.outputPredicate.test(outputStack);
	}

}
