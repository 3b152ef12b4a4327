// Stand-in for Apoli's Modifier: an operation name and an amount, read from power-file JSON.
package io.github.apace100.apoli.util.modifier;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import io.github.apace100.calio.data.SerializableDataType;
import java.util.List;

/**
 * A modifier is sent as the operation string and then the amount's raw double bits, and received
 * in that same order; LIST_TYPE also accepts a single object.
 */
public class Modifier {
    public static final SerializableDataType<Modifier> DATA_TYPE = new SerializableDataType<>(Modifier.class, (buf, m) -> {
        buf.method_10814(m.operation);
        buf.writeLong(Double.doubleToLongBits(m.amount));
    }, buf -> new Modifier(buf.method_19772(), Double.longBitsToDouble(buf.readLong())), Modifier::fromJson);
    public static final SerializableDataType<List<Modifier>> LIST_TYPE = SerializableDataType.list(DATA_TYPE);

    private final String operation;
    private final double amount;

    public Modifier(String operation, double amount) {
        this.operation = operation;
        this.amount = amount;
    }

    public String getOperation() {
        return operation;
    }

    public double getAmount() {
        return amount;
    }

    /** {"operation": "...", "amount": n}; the older "value" key is read as the amount too. */
    private static Modifier fromJson(JsonElement json) {
        if (!json.isJsonObject()) throw new JsonSyntaxException("Modifier has to be a JSON object.");
        JsonObject o = json.getAsJsonObject();
        if (!o.has("operation")) throw new JsonSyntaxException("Modifier requires field: operation");
        JsonElement amount = o.has("amount") ? o.get("amount") : o.get("value");
        if (amount == null) throw new JsonSyntaxException("Modifier requires field: amount");
        return new Modifier(o.get("operation").getAsString(), amount.getAsDouble());
    }
}
