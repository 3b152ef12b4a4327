// Stand-in for Fabric Loader's implementation: reads every fabric.mod.json on the classpath and creates the entrypoints they name.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.fabricmc.loader.api.metadata.ModMetadata;

public final class FabricLoaderImpl implements FabricLoader {
    public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();
    private final Map<String, Mod> mods = new LinkedHashMap<>();
    private final Map<String, List<String>> entrypoints = new LinkedHashMap<>();
    private final Map<String, List<Object>> created = new LinkedHashMap<>();
    private EnvType envType = EnvType.SERVER;
    private boolean loaded;

    public record Mod(String id, String name, JsonObject json, Path root) implements ModContainer, ModMetadata {
        @Override
        public Path getRoot() {
            return root;
        }

        @Override
        public net.fabricmc.loader.api.Version getVersion() {
            // A missing version gives 0.0.0 here, while Fabric Loader rejects a fabric.mod.json
            // that has none.
            String version = json.has("version") ? json.get("version").getAsString() : "0.0.0";
            return () -> version;
        }

        @Override
        public ModMetadata getMetadata() {
            return this;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getName() {
            return name;
        }
    }

    /** Reads the fabric.mod.json files once; a missing dependency or entrypoint class fails the load. */
    public synchronized void load(EnvType envType) {
        if (loaded) return;
        this.envType = envType;
        try {
            Enumeration<URL> files = FabricLoaderImpl.class.getClassLoader().getResources("fabric.mod.json");
            while (files.hasMoreElements()) {
                URL url = files.nextElement();
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                    String id = json.get("id").getAsString();
                    mods.put(id, new Mod(id, json.has("name") ? json.get("name").getAsString() : id, json, root(url)));
                }
            }
            // The other mods of the game, whose stand-ins live in stubs/, are described together in one file.
            URL standIns = FabricLoaderImpl.class.getClassLoader().getResource("standin-mods.json");
            if (standIns != null) {
                try (Reader reader = new InputStreamReader(standIns.openStream(), StandardCharsets.UTF_8)) {
                    for (JsonElement e : JsonParser.parseReader(reader).getAsJsonArray()) {
                        JsonObject json = e.getAsJsonObject();
                        String id = json.get("id").getAsString();
                        mods.putIfAbsent(id, new Mod(id, json.get("name").getAsString(), json, root(standIns)));
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not read the mods' fabric.mod.json", e);
        }
        for (Mod mod : mods.values()) {
            JsonObject depends = mod.json.getAsJsonObject("depends");
            if (depends == null) continue;
            for (String dep : depends.keySet()) {
                // Only a dependency's presence is checked and any version range is ignored, unlike
                // Fabric Loader, which also matches versions.
                if (isKnownHostPart(dep) || mods.containsKey(dep)) continue;
                throw new IllegalStateException("Mod " + mod.id + " requires " + dep + ", which is missing");
            }
        }
        for (Mod mod : mods.values()) {
            JsonObject points = mod.json.getAsJsonObject("entrypoints");
            if (points == null) continue;
            for (String key : points.keySet()) {
                for (JsonElement e : points.getAsJsonArray(key)) {
                    // The adapter key of the object form is ignored here; Fabric Loader would use
                    // the language adapter it names.
                    String className = e.isJsonObject() ? e.getAsJsonObject().get("value").getAsString() : e.getAsString();
                    entrypoints.computeIfAbsent(key, k -> new ArrayList<>()).add(className);
                }
            }
        }
        loaded = true;
    }

    /** The folder (or jar file system) that holds the fabric.mod.json. */
    private static Path root(URL url) {
        try {
            Path file = url.getProtocol().equals("jar") ? java.nio.file.FileSystems.newFileSystem(url.toURI(), java.util.Map.of()).getPath("/fabric.mod.json") : Paths.get(url.toURI());
            return file.getParent();
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean isKnownHostPart(String dep) {
        return dep.equals("minecraft") || dep.equals("java") || dep.startsWith("fabric");
    }

    private static Object create(String className) {
        try {
            // Only a no-argument constructor is used, so a Class::member value, which Fabric
            // Loader's default adapter accepts, fails here.
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create entrypoint " + className, e);
        }
    }

    public List<Mod> mods() {
        return List.copyOf(mods.values());
    }

    @Override
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<Object> instances = created.computeIfAbsent(key, k -> entrypoints.getOrDefault(k, List.of()).stream().map(FabricLoaderImpl::create).toList());
        List<T> out = new ArrayList<>();
        for (Object o : instances) out.add(type.cast(o));
        return out;
    }

    @Override
    public Optional<ModContainer> getModContainer(String id) {
        return Optional.ofNullable(mods.get(id));
    }

    @Override
    public Collection<ModContainer> getAllMods() {
        return List.copyOf(mods.values());
    }

    @Override
    public boolean isModLoaded(String id) {
        return mods.containsKey(id);
    }

    @Override
    public boolean isDevelopmentEnvironment() {
        // Always false here, whereas Fabric Loader reads it from the fabric.development system
        // property.
        return false;
    }

    @Override
    public EnvType getEnvironmentType() {
        return envType;
    }

    @Override
    public Path getGameDir() {
        return Paths.get("").toAbsolutePath();
    }

    @Override
    public Path getConfigDir() {
        return getGameDir().resolve("config");
    }
}
