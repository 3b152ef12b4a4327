// Stand-in for Minecraft's TagManagerLoader (class_3505): loads the data packs' tag files into the registries; here the data packs are the data/ folders on the classpath.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.net.URL;
import java.nio.file.FileSystemNotFoundException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.stream.Stream;

public class class_3505 {
    /** The folder of a registry's tags: blocks, items, entity_types, fluids and game_events are plural. */
    public static String method_40099(class_5321<? extends class_2378<?>> registryKey) {
        String path = registryKey.method_29177().method_12832();
        return "tags/" + (Set.of("block", "item", "entity_type", "fluid", "game_event").contains(path) ? path + "s" : path);
    }

    /** Stand-in only: reads every data/NS/tags/FOLDER/PATH.json on the classpath into the block, item, entity type and fluid registries; "#id" values take in that tag's entries, "replace" drops what earlier files gave. */
    public static void load() {
        for (class_2378<?> registry : List.<class_2378<?>>of(class_2378.field_11146, class_2378.field_11142, class_2378.field_11145, class_2378.field_11154)) {
            Map<class_2960, List<String>> values = new HashMap<>();
            readData(method_40099(registry.method_30517()), (id, element) -> {
                JsonObject json = element.getAsJsonObject();
                List<String> list = values.computeIfAbsent(id, k -> new ArrayList<>());
                if (json.has("replace") && json.get("replace").getAsBoolean()) list.clear();
                for (JsonElement value : json.getAsJsonArray("values")) list.add(value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString());
            });
            registry.method_40278();
            for (class_2960 tag : values.keySet()) registry.bindTag(tag, resolve(values, tag, new HashSet<>()));
        }
    }

    /** Stand-in only: hands each data/NS/FOLDER/PATH.json on the classpath (the data packs), in classpath order, to the action as NS:PATH and its JSON. */
    static void readData(String folder, BiConsumer<class_2960, JsonElement> action) {
        try {
            for (URL url : Collections.list(class_3505.class.getClassLoader().getResources("data"))) {
                Path data;
                try {
                    data = Path.of(url.toURI());
                } catch (FileSystemNotFoundException e) {
                    FileSystems.newFileSystem(url.toURI(), Map.of());
                    data = Path.of(url.toURI());
                }
                try (Stream<Path> files = Files.walk(data)) {
                    for (Path file : files.filter(f -> f.toString().endsWith(".json")).toList()) {
                        Path rel = data.relativize(file);
                        String name = rel.toString().replace('\\', '/');
                        String prefix = rel.getName(0) + "/" + folder + "/";
                        if (!name.startsWith(prefix)) continue;
                        try (Reader reader = Files.newBufferedReader(file)) {
                            action.accept(new class_2960(rel.getName(0).toString(), name.substring(prefix.length(), name.length() - 5)), JsonParser.parseReader(reader));
                        }
                    }
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("Could not read the " + folder + " files", e);
        }
    }

    private static Set<class_2960> resolve(Map<class_2960, List<String>> values, class_2960 tag, Set<class_2960> seen) {
        Set<class_2960> ids = new HashSet<>();
        if (!seen.add(tag)) return ids;
        for (String value : values.getOrDefault(tag, List.of())) {
            if (value.startsWith("#")) ids.addAll(resolve(values, new class_2960(value.substring(1)), seen));
            else ids.add(new class_2960(value));
        }
        return ids;
    }
}
