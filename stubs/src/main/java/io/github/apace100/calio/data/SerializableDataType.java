// Stand-in for Calio's SerializableDataType: how one kind of value is read from JSON (and sent over the network).
package io.github.apace100.calio.data;

import com.google.common.collect.BiMap;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import net.minecraft.class_2540;

/**
 * Each type pairs a network writer and reader with a JSON reader. list writes an int count then
 * each element, and reads back that many; mapped sends the map key string and checks it against
 * the map only in JSON.
 */
public class SerializableDataType<T> {
    private final Class<T> dataClass;
    private final BiConsumer<class_2540, T> send;
    private final Function<class_2540, T> receive;
    private final Function<JsonElement, T> read;

    public SerializableDataType(Class<T> dataClass, BiConsumer<class_2540, T> send, Function<class_2540, T> receive, Function<JsonElement, T> read) {
        this.dataClass = dataClass;
        this.send = send;
        this.receive = receive;
        this.read = read;
    }

    public T read(JsonElement element) {
        return read.apply(element);
    }

    public void send(class_2540 buf, T value) {
        send.accept(buf, value);
    }

    public T receive(class_2540 buf) {
        return receive.apply(buf);
    }

    /** A JSON array of the element type; a single element is read as a one-item list. */
    @SuppressWarnings("unchecked")
    public static <T> SerializableDataType<List<T>> list(SerializableDataType<T> elementType) {
        return new SerializableDataType<>((Class<List<T>>) (Class<?>) List.class, (buf, list) -> {
            buf.writeInt(list.size());
            list.forEach(e -> elementType.send(buf, e));
        }, buf -> {
            List<T> list = new ArrayList<>();
            for (int i = buf.readInt(); i > 0; i--) list.add(elementType.receive(buf));
            return list;
        }, json -> {
            List<T> list = new ArrayList<>();
            if (json.isJsonArray()) json.getAsJsonArray().forEach(e -> list.add(elementType.read(e)));
            else list.add(elementType.read(json));
            return list;
        });
    }

    /** A string looked up in the given name-to-value map. */
    public static <T> SerializableDataType<T> mapped(Class<T> dataClass, BiMap<String, T> map) {
        return new SerializableDataType<>(dataClass, (buf, t) -> buf.method_10814(map.inverse().get(t)), buf -> map.get(buf.method_19772()), json -> {
            String name = json.getAsString();
            if (!map.containsKey(name)) throw new JsonSyntaxException("Expected value to be one of " + map.keySet() + ", got " + name);
            return map.get(name);
        });
    }
}
