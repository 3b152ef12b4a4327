// Stand-in for Apoli's ApoliDataTypes: data types that read conditions by their "type" id from the condition registries.
package io.github.apace100.apoli.data;

import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import io.github.apace100.apoli.power.factory.condition.ConditionFactory;
import io.github.apace100.apoli.registry.ApoliRegistries;
import io.github.apace100.calio.data.SerializableDataType;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public final class ApoliDataTypes {
    public static final SerializableDataType<ConditionFactory<class_1799>.Instance> ITEM_CONDITION = condition(ApoliRegistries.ITEM_CONDITION, "Item condition");

    private ApoliDataTypes() {
    }

    @SuppressWarnings("unchecked")
    public static <T> SerializableDataType<ConditionFactory<T>.Instance> condition(class_2378<ConditionFactory<T>> registry, String name) {
        Class<ConditionFactory<T>.Instance> dataClass = (Class<ConditionFactory<T>.Instance>) (Class<?>) ConditionFactory.Instance.class;
        return new SerializableDataType<>(dataClass, (buf, instance) -> {
            // Sending a condition throws in this stub, whereas Apoli's condition data type writes
            // the condition's factory id and its data to the buffer.
            throw new UnsupportedOperationException("conditions are not sent by the stand-in");
        }, buf -> {
            // Receiving throws as well, whereas Apoli reads the condition back from the buffer.
            throw new UnsupportedOperationException("conditions are not received by the stand-in");
        }, json -> read(registry, name, json));
    }

    private static <T> ConditionFactory<T>.Instance read(class_2378<ConditionFactory<T>> registry, String name, JsonElement json) {
        if (!json.isJsonObject() || !json.getAsJsonObject().has("type")) throw new JsonSyntaxException(name + " has to be a JSON object with a \"type\" field.");
        class_2960 type = new class_2960(json.getAsJsonObject().get("type").getAsString());
        ConditionFactory<T> factory = registry.method_10223(type);
        if (factory == null) throw new JsonSyntaxException(name + " \"" + type + "\" is not registered.");
        return factory.read(json.getAsJsonObject());
    }
}
