// Stand-in for Calio's SerializableData: named, typed fields (with optional defaults) read from a JSON object.
package io.github.apace100.calio.data;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Fields are read in the order they were first added, and adding a name again replaces its type
 * and default in place. A null default makes isPresent false, while get still returns null rather
 * than throwing.
 */
public class SerializableData {
    private final Map<String, Field<?>> fields = new LinkedHashMap<>();

    public <T> SerializableData add(String name, SerializableDataType<T> type) {
        fields.put(name, new Field<>(type, false, null));
        return this;
    }

    public <T> SerializableData add(String name, SerializableDataType<T> type, T defaultValue) {
        fields.put(name, new Field<>(type, true, defaultValue));
        return this;
    }

    /** A field missing from the JSON takes its default; without a default it is an error. */
    public Instance read(JsonObject json) {
        Instance instance = new Instance();
        fields.forEach((name, field) -> {
            if (json.has(name)) instance.set(name, field.type.read(json.get(name)));
            else if (field.hasDefault) instance.set(name, field.defaultValue);
            else throw new JsonSyntaxException("JSON requires field: " + name);
        });
        return instance;
    }

    private record Field<T>(SerializableDataType<T> type, boolean hasDefault, T defaultValue) {
    }

    public class Instance {
        private final Map<String, Object> values = new HashMap<>();

        public void set(String name, Object value) {
            values.put(name, value);
        }

        public boolean isPresent(String name) {
            return values.get(name) != null;
        }

        @SuppressWarnings("unchecked")
        public <T> T get(String name) {
            if (!values.containsKey(name)) throw new RuntimeException("Tried to get field \"" + name + "\" from data, which did not exist.");
            return (T) values.get(name);
        }

        public <T> void ifPresent(String name, Consumer<T> consumer) {
            if (isPresent(name)) consumer.accept(get(name));
        }
    }
}
