// Stand-in for Apoli's ApoliRegistries: the registries of power factories and condition factories.
package io.github.apace100.apoli.registry;

import io.github.apace100.apoli.power.factory.PowerFactory;
import io.github.apace100.apoli.power.factory.condition.ConditionFactory;
import net.minecraft.class_1799;
import net.minecraft.class_2370;
import net.minecraft.class_2378;
import net.minecraft.class_2694;

/**
 * Static registries for power factories and for item and block condition factories.
 */
@SuppressWarnings("rawtypes")
public final class ApoliRegistries {
    public static final class_2378<PowerFactory> POWER_FACTORY = new class_2370<>("apoli:power_factory");
    public static final class_2378<ConditionFactory<class_1799>> ITEM_CONDITION = new class_2370<>("apoli:item_condition");
    public static final class_2378<ConditionFactory<class_2694>> BLOCK_CONDITION = new class_2370<>("apoli:block_condition");

    private ApoliRegistries() {
    }
}
