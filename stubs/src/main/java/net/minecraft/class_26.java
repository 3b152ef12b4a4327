// Stand-in for Minecraft's PersistentStateManager (class_26): a world's saved states, read from and written to <dir>/<id>.dat.
package net.minecraft;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public class class_26 {
    private final Map<String, class_18> loadedStates = new LinkedHashMap<>();
    private final File directory;

    public class_26(File directory) {
        this.directory = directory;
    }

    private File file(String id) {
        return new File(directory, id + ".dat");
    }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(Function<class_2487, T> readFunction, Supplier<T> supplier, String id) {
        T state = (T) loadedStates.get(id);
        if (state == null) {
            File f = file(id);
            try {
                state = f.exists() ? readFunction.apply(class_2507.method_30613(f).method_10562("data")) : supplier.get();
            } catch (IOException e) {
                // A failed read throws here, unlike the game, which logs the error and falls back
                // to the supplier's new state.
                throw new java.io.UncheckedIOException(e);
            }
            loadedStates.put(id, state);
        }
        return state;
    }

    public void method_123(String id, class_18 state) {
        loadedStates.put(id, state);
    }

    public void method_125() {
        directory.mkdirs();
        loadedStates.forEach((id, state) -> state.method_17919(file(id)));
    }
}
