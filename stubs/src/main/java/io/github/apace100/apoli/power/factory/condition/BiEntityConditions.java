// Stand-in for Apoli's BiEntityConditions: registers the bi-entity condition kinds.
package io.github.apace100.apoli.power.factory.condition;

import io.github.apace100.apoli.power.factory.condition.ConditionFactory;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_3545;

public class BiEntityConditions {
    public static final Map<class_2960, ConditionFactory<class_3545<class_1297, class_1297>>> REGISTERED = new LinkedHashMap<>();

    /**
     * Registers nothing in this stub; Apoli's version registers each of its bi-entity condition
     * kinds.
     */
    public static void register() {
    }

    private static void register(ConditionFactory<class_3545<class_1297, class_1297>> conditionFactory) {
        REGISTERED.put(conditionFactory.getSerializerId(), conditionFactory);
    }
}
