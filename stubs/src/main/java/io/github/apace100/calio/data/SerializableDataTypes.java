// Stand-in for Calio's SerializableDataTypes: the basic value types.
package io.github.apace100.calio.data;

import com.google.gson.JsonElement;
import java.util.List;
import net.minecraft.class_2960;

/**
 * INT, BOOLEAN and STRING use Gson's getAs conversions; IDENTIFIER is built from its string form
 * and sent as that string.
 */
public final class SerializableDataTypes {
    public static final SerializableDataType<Integer> INT = new SerializableDataType<>(Integer.class, (buf, v) -> buf.writeInt(v), buf -> buf.readInt(), JsonElement::getAsInt);
    public static final SerializableDataType<Boolean> BOOLEAN = new SerializableDataType<>(Boolean.class, (buf, v) -> buf.writeBoolean(v), buf -> buf.readBoolean(), JsonElement::getAsBoolean);
    public static final SerializableDataType<String> STRING = new SerializableDataType<>(String.class, (buf, v) -> buf.method_10814(v), buf -> buf.method_19772(), JsonElement::getAsString);
    public static final SerializableDataType<List<String>> STRINGS = SerializableDataType.list(STRING);
    public static final SerializableDataType<class_2960> IDENTIFIER = new SerializableDataType<>(class_2960.class, (buf, v) -> buf.method_10814(v.toString()), buf -> new class_2960(buf.method_19772()), json -> new class_2960(json.getAsString()));

    private SerializableDataTypes() {
    }
}
