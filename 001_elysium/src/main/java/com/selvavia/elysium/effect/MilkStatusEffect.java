/*
 * On each method_5572 call, removes effects of category class_4081.field_18272 from the entity,
 * skipping the three names in blacklistFromRemoval. At amplifier 0 it removes one chosen at
 * random; at any other amplifier it removes all of them. method_5552 always returns true.
 */
package com.selvavia.elysium.effect;

import java.util.ArrayList;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

public class MilkStatusEffect extends class_1291 {
    // unsorted list of "Never to remove" effects.
    private static final Set<String> blacklistFromRemoval = Set.of(
            "effect.paladins.judgement",
            "effect.elysium.clumsy",
            "effect.minecraft.mining_fatigue");

    /**
     * Cleared at the start of every call, so it holds only the last call's picks. It is one field
     * per effect instance, shared by every entity that instance handles.
     */
    public ArrayList<class_1291> status = new ArrayList<>();
    public MilkStatusEffect(class_4081 beneficial, int i) {
        super(beneficial, i);
    }

    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        status.clear();
        // The candidates are collected into a set before any removal, so method_6026 is not
        // changed while it is being streamed.
        Set<class_1291> compatibleEffectList = entity.method_6026().stream()
                .map(class_1293::method_5579)
                .filter( statusEffect ->
                        // Filter harmful effects
                        statusEffect.method_18792() == class_4081.field_18272 &&
                        // Filter hard blacklisted effects
                        !blacklistFromRemoval.contains(statusEffect.method_5567())
                ).collect(Collectors.toUnmodifiableSet());
        if (! compatibleEffectList.isEmpty()) {
            if (amplifier == 0) {
                // Skips n elements, with n from method_43048(size), and takes the next in the
                // set's iteration order. If n reached size, nothing would be found and ifPresent
                // adds nothing.
                compatibleEffectList.stream()
                        .skip(entity.method_37908().method_8409().method_43048(compatibleEffectList.size()))
                        .findFirst()
                        .ifPresent(status::add);
            } else {
                status.addAll(compatibleEffectList);
            }
        }

        // Removal happens in a separate pass over status, after selection has finished.
        for (final class_1291 effect : status) {
            entity.method_6016(effect);
        }
    }

    public boolean method_5552(int duration, int amplifier) {
        return true;
    }
}
