/*
 * Adds a bi-entity condition with id elysium:owner to apoli's registry. It does this by calling
 * the shadowed register after the original registration has run. The condition holds when the
 * method_15441 entity passes the method_20210 check against Const.ELYSIUM_OWNER and the
 * method_15442 entity is matched as its owner, either through NBT keys or through a string tag.
 */
package com.selvavia.elysium.mixin.apoli;

import com.selvavia.elysium.util.Const;

import io.github.apace100.apoli.power.factory.condition.BiEntityConditions;
import io.github.apace100.apoli.power.factory.condition.ConditionFactory;
import io.github.apace100.calio.data.SerializableData;

import java.util.Set;

import net.minecraft.class_1297;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3545;
import net.minecraft.class_6025;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = BiEntityConditions.class, remap = false)
public class BiEntityConditionsMixin {

	@Inject(at = @At("TAIL"), method = "register")
	private static void register(CallbackInfo callbackInfo) {
		register(
				new ConditionFactory<>(
						new class_2960("elysium", "owner"), new SerializableData(),
						(data, pair) -> {
							// Both entities are written into fresh compounds before any check.
							// Only the first one's "Tame" and "Owner" keys and the second one's
							// "UUID" key are read.
							class_2487 pairFirstNbt = new class_2487();
							pair.method_15441().method_5647(pairFirstNbt);
							class_2487 pairSecondNbt = new class_2487();
							pair.method_15442().method_5647(pairSecondNbt);
							if (pair.method_15441().method_5864().method_20210(Const.ELYSIUM_OWNER)) {
								// Entities that are class_6025 or carry a "Tame" key are judged
								// only by NBT. The result is true when "Owner" exists and equals
								// the other entity's "UUID" value.
								if (pair.method_15441() instanceof class_6025 || pairFirstNbt.method_10580("Tame") != null) {
									if (pairFirstNbt.method_10580("Owner") != null) {
										if (pairFirstNbt.method_10580("Owner").equals(pairSecondNbt.method_10580("UUID"))) {
											return true;
										}
									}
								} else {
									Set<String> s = pair.method_15441().method_5752();
									// Only the first tag containing "Owner:" decides the result.
									// For example, tag "Owner:abc" splits to ["Owner","abc"] and
									// matches when method_5820 returns "abc" or "ABC".
									for (String value : s) {
										if (value.contains("Owner:")) {
											String[] split = value.split(":");
											if (split[1].equalsIgnoreCase(pair.method_15442().method_5820())) {
												return true;
											} else {
												return false;
											}
										}
									}
								}
							}
							return false;
						}));
	}

	/**
	 * The body is empty; at runtime this call resolves to apoli's own register.
	 */
	@Shadow
	private static void register(ConditionFactory<class_3545<class_1297, class_1297>> conditionFactory) {
	}
}
