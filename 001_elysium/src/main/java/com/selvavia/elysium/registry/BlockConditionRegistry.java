/*
 * Registers a single Apoli block condition, material, which compares a value read from the tested
 * class_2694 with the material field of the condition's data.
 */
package com.selvavia.elysium.registry;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.data.DataTypes;
import com.selvavia.elysium.util.Const;

import io.github.apace100.apoli.power.factory.condition.ConditionFactory;
import io.github.apace100.apoli.registry.ApoliRegistries;
import io.github.apace100.calio.data.SerializableData;

import java.util.function.BiFunction;

import net.minecraft.class_2378;
import net.minecraft.class_2694;
import net.minecraft.class_2960;

@SuppressWarnings("SameParameterValue")
public class BlockConditionRegistry {

	public static void register() {
		register(
				Const.getId("material"),
				new SerializableData().add("material", DataTypes.MATERIAL),
				(data, block) -> block.method_11681().method_26207() == data.get("material")
		);

		Elysium.LOGGER.info("Registered materials");
	}

	/**
	 * Uses id both as the ConditionFactory's own id and as its key in
	 * ApoliRegistries.BLOCK_CONDITION, so the two can't drift apart.
	 */
	private static void register(class_2960 id, SerializableData data, BiFunction<SerializableData.Instance, class_2694, Boolean> condition) {
		class_2378.method_10230(ApoliRegistries.BLOCK_CONDITION, id, new ConditionFactory(id, data, condition));
	}

}
