// Stand-in for Apoli's ConditionFactory: a condition kind (id plus data fields) whose JSON instances test values.
package io.github.apace100.apoli.power.factory.condition;

import com.google.gson.JsonObject;
import io.github.apace100.calio.data.SerializableData;
import io.github.apace100.calio.data.SerializableDataTypes;
import java.util.function.BiFunction;
import java.util.function.Predicate;
import net.minecraft.class_2960;

/**
 * The constructor adds an "inverted" boolean field, default false, to the passed data object
 * itself, so every instance read through this factory carries it.
 */
public class ConditionFactory<T> {
    private final class_2960 identifier;
    protected SerializableData data;
    private final BiFunction<SerializableData.Instance, T, Boolean> condition;

    public ConditionFactory(class_2960 identifier, SerializableData data, BiFunction<SerializableData.Instance, T, Boolean> condition) {
        this.identifier = identifier;
        this.data = data;
        this.condition = condition;
        this.data.add("inverted", SerializableDataTypes.BOOLEAN, false);
    }

    public class_2960 getSerializerId() {
        return identifier;
    }

    public Instance read(JsonObject json) {
        return new Instance(data.read(json));
    }

    public class Instance implements Predicate<T> {
        private final SerializableData.Instance dataInstance;

        public Instance(SerializableData.Instance data) {
            this.dataInstance = data;
        }

        /** "inverted": true in the JSON flips the result. */
        @Override
        public boolean test(T t) {
            boolean inverted = dataInstance.get("inverted");
            return condition.apply(dataInstance, t) ^ inverted;
        }
    }
}
