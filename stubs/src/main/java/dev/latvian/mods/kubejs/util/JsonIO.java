// Stand-in for KubeJS's JsonIO: reads a JSON file (Gson) into plain Java maps, lists, strings, numbers and booleans.
package dev.latvian.mods.kubejs.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class JsonIO {
    private JsonIO() {
    }

    public static JsonElement readJson(Path path) throws IOException {
        try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    /** The file's top-level object as a map (objects become LinkedHashMaps, arrays ArrayLists); null when it is not an object. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> read(Path path) throws IOException {
        JsonElement json = readJson(path);
        return json.isJsonObject() ? (Map<String, Object>) toObject(json) : null;
    }

    public static Object toObject(JsonElement json) {
        if (json == null || json.isJsonNull()) return null;
        if (json.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            json.getAsJsonObject().entrySet().forEach(e -> map.put(e.getKey(), toObject(e.getValue())));
            return map;
        }
        if (json.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            json.getAsJsonArray().forEach(e -> list.add(toObject(e)));
            return list;
        }
        var primitive = json.getAsJsonPrimitive();
        if (primitive.isBoolean()) return primitive.getAsBoolean();
        if (primitive.isNumber()) return primitive.getAsNumber();
        return primitive.getAsString();
    }
}
