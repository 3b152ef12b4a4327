/*
 * Adds two power factories to ApoliRegistries.POWER_FACTORY, each pairing an id from Const.getId
 * with the data fields it parses and a function that turns parsed data into a constructor taking
 * the power type and the entity. Both go through the private generic register helper, which wraps
 * them in a PowerFactory and stores it under that factory's serializer id.
 */
package com.selvavia.elysium.registry;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.power.CraftAmountPower;
import com.selvavia.elysium.power.RemoveRecipePower;
import com.selvavia.elysium.util.Const;

import io.github.apace100.apoli.data.ApoliDataTypes;
import io.github.apace100.apoli.power.Power;
import io.github.apace100.apoli.power.PowerType;
import io.github.apace100.apoli.power.factory.PowerFactory;
import io.github.apace100.apoli.registry.ApoliRegistries;
import io.github.apace100.apoli.util.modifier.Modifier;
import io.github.apace100.calio.data.SerializableData;
import io.github.apace100.calio.data.SerializableDataTypes;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

import net.minecraft.class_1309;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class PowerRegistry {
    public static void register() {
        register(Const.getId("craft_amount"), new SerializableData()
                        .add("item_condition", ApoliDataTypes.ITEM_CONDITION, null)
                        .add("modifier", Modifier.DATA_TYPE, null)
                        .add("modifiers", Modifier.LIST_TYPE, null),
                data -> (type, player) -> {
                    // Without item_condition every stack matches, because the fallback predicate
                    // returns true.
                    CraftAmountPower power = new CraftAmountPower(type, player, data.isPresent("item_condition") ? data.get("item_condition") : (stack -> true));
                    // A single modifier and a modifiers list may both be given; each is added to
                    // the same power, the single one first.
                    data.ifPresent("modifier", power::addModifier);
                    data.ifPresent("modifiers", (List<Modifier> mods) -> mods.forEach(power::addModifier));
                    return power;
                }
        );

        // recipes is added without a default value, unlike the three craft_amount fields, which
        // default to null.
        register(Const.getId("remove_recipes"),
                new SerializableData().add("recipes", SerializableDataTypes.STRINGS),
                data -> (type, player) -> new RemoveRecipePower(type, player, data.get("recipes"))
        );

        Elysium.LOGGER.info("Registered powers");
    }

    private static <P extends Power> void register(
            class_2960 id,
            SerializableData data,
            Function<SerializableData.Instance, BiFunction<PowerType<P>, class_1309, P>> factoryConstructor
    ) {
        PowerFactory<P> factory = new PowerFactory<>(
                id,
                data,
                factoryConstructor
        );
        // The key is factory.getSerializerId(), not the id argument itself.
        class_2378.method_10230(ApoliRegistries.POWER_FACTORY, factory.getSerializerId(), factory);
    }
}
